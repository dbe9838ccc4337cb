/*
 * Debug screen that lists every task from JsonParser.getAllTasks as a numbered text row with its
 * ID and title, plus a button that closes the screen.
 */
package no.zenroria.depresjonsappen.debug;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.databinding.ActivityTaskListBinding;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;

/**
 * Activity for debugging and testing the app. Lets you see a list of tasks and their ID.
 *
 */
public class TaskListActivity extends AppCompatActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityTaskListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_task_list);

        List<String> tasks = new ArrayList<>();
        List<Task> allTasks = JsonParser.getAllTasks(null);
        for (int i = 0; i < allTasks.size(); i++) {
            // Rows are numbered from 1 in list order, so the third task's row starts with 3
            // followed by its id and title.
            tasks.add((i + 1) + " - id: " + allTasks.get(i).getId() + " title: " + allTasks.get(i).getTitle());
        }

        // The platform's simple_list_item_1 layout draws each string as a single text row.
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tasks);
        binding.listview.setAdapter(itemsAdapter);

        // Closing only finishes the activity and saves nothing.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
    }
}
