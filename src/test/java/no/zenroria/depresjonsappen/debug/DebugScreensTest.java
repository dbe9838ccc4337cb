/*
 * Exercises two debug screens under Robolectric: the date screen and the task list screen. On the
 * date screen, a picked date must become the date that stored preferences and time checks treat as
 * today. Closing the screen keeps that date, and reset returns today to the real clock. The task
 * list screen must show the day's task rows and close from its button. setDate builds and sets up
 * SetDateActivity and idles the main looper before handing it back, and shownDate reads the date
 * label.
 */
package no.zenroria.depresjonsappen.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;
import no.zenroria.depresjonsappen.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DebugScreensTest extends AppTest {

    /**
     * Pending main-looper work runs before the activity is returned, so the date label has settled
     * when a test reads it.
     */
    private static SetDateActivity setDate() {
        SetDateActivity activity = Robolectric.buildActivity(SetDateActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String shownDate(SetDateActivity activity) {
        return ((TextView) activity.findViewById(R.id.todayTv)).getText().toString();
    }

    @Test
    public void aPickedDateBecomesTheAppsTodayAndResetReturnsToTheClock() {
        setToday(2024, Calendar.MARCH, 5, 9);
        finishWelcome();
        SetDateActivity activity = setDate();
        // The label uses a one-based month, so March 5 reads 5/3/2024.
        assertEquals("5/3/2024", shownDate(activity));

        click(activity.findViewById(R.id.todayTv));
        DatePicker picker = ((DatePickerDialog) dialog()).getDatePicker();
        // The picker holds the zero-based Calendar month, so March reads 2 here while the label
        // says 3.
        assertEquals("5/2/2024", picker.getDayOfMonth() + "/" + picker.getMonth() + "/" + picker.getYear());
        // onDateSet is called with the picker, as the dialog would on confirm; JUNE is month 5 and
        // shows as 20/6/2024.
        activity.onDateSet(picker, 2024, Calendar.JUNE, 20);
        assertEquals("20/6/2024", shownDate(activity));

        // Stored today keeps Calendar's zero-based month, so June 20 reads 20/5.
        assertEquals("20/5", SharedPrefUtils.getToday().get(Calendar.DAY_OF_MONTH) + "/" + SharedPrefUtils.getToday().get(Calendar.MONTH));
        // getAllTasks is called with a null argument first, and the last task pool's creation time
        // must then count as today under the picked date.
        JsonParser.getAllTasks(null);
        assertTrue(TimeUtils.isToday(DatabaseHandler.getInstance().getLastTaskPool().getCreatedAt()));
        done(1, false);
        assertTrue(TimeUtils.isToday(DatabaseHandler.getInstance().getLastTaskPerformanceForId(1).getTimestamp()));

        click(activity.findViewById(R.id.closeBt));
        assertTrue(activity.isFinishing());
        // A newly built screen still shows June 20, so closing keeps the picked date.
        assertEquals("20/6/2024", shownDate(setDate()));

        activity = setDate();
        click(activity.findViewById(R.id.resetBt));
        assertTrue(activity.isFinishing());
        // Reset must bring the stored today back to within one minute of the real clock.
        assertTrue(Math.abs(SharedPrefUtils.getToday().getTimeInMillis() - System.currentTimeMillis()) < 60_000);
    }

    @Test
    public void theTaskListShowsTheDaysTasksAndItsButtonCloses() {
        setToday(2024, Calendar.MARCH, 5, 9);
        finishWelcome();
        TaskListActivity activity = Robolectric.buildActivity(TaskListActivity.class).setup().get();
        ListAdapter rows = ((ListView) activity.findViewById(R.id.listview)).getAdapter();
        // Thirteen rows for March 5, each labelled with a one-based position, the task id and the
        // title; the welcome row carries id -1.
        assertEquals(13, rows.getCount());
        assertEquals("1 - id: -1 title: Welcome", rows.getItem(0));
        assertEquals("6 - id: 40 title: Things you do when you feel low", rows.getItem(5));
        assertEquals("13 - id: 8 title: Plan something nice", rows.getItem(12));

        click(activity.findViewById(R.id.button));
        assertTrue(activity.isFinishing());
    }
}
