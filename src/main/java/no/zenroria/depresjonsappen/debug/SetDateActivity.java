/*
 * Debug screen that shows the date the app treats as today, lets the user pick a new one in a date
 * picker dialog, and can reset it. Reads and writes go through SharedPrefUtils, so once a date is
 * chosen, later calls to SharedPrefUtils.getToday() return it.
 */
package no.zenroria.depresjonsappen.debug;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.Calendar;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.databinding.ActivitySetDateBinding;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

/**
 * Activity for debugging and testing the app. Lets you change what the app thinks to be the date.
 *
 */
public class SetDateActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Kept as a field because onDateSet, which the dialog calls later, rewrites the date label.
     */
    private ActivitySetDateBinding binding;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_date);

        Calendar today = SharedPrefUtils.getToday();
        // Calendar months count from 0, so one is added for display: a month index of 2 is shown
        // as 3 in day/month/year order.
        binding.todayTv.setText(today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/" + today.get(Calendar.YEAR));
        
        binding.todayTv.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // The picker opens on the stored date, and this activity receives the chosen value
                // through onDateSet.
                DatePickerDialog dialog = new DatePickerDialog(SetDateActivity.this, DatePickerDialog.THEME_HOLO_DARK,
                        SetDateActivity.this,
                        SharedPrefUtils.getToday().get(Calendar.YEAR),
                        SharedPrefUtils.getToday().get(Calendar.MONTH),
                        SharedPrefUtils.getToday().get(Calendar.DAY_OF_MONTH));
                dialog.show();
            }
        });
        
        binding.closeBt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });

        binding.resetBt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Clears the override, then closes the screen without updating the label.
                SharedPrefUtils.resetToday();
                finish();
            }
        });
    }

    /**
     * The picker's month is 0-based like Calendar's, so it is stored without conversion.
     */
    @Override public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Starts from the current moment, so only year, month and day change and the time-of-day
        // fields keep the current clock time.
        Calendar newDate = Calendar.getInstance();
        newDate.set(Calendar.YEAR, year);
        newDate.set(Calendar.MONTH, month);
        newDate.set(Calendar.DAY_OF_MONTH, day);
        
        // Stores the chosen date so that later calls to SharedPrefUtils.getToday() see it.
        SharedPrefUtils.setToday(newDate.getTime());

        binding.todayTv.setText(newDate.get(Calendar.DAY_OF_MONTH) + "/" + (newDate.get(Calendar.MONTH) + 1) + "/" + newDate.get(Calendar.YEAR));
    }
}
