/*
 * Checks the mood-test tab: its list and line chart of stored results, opening a result for
 * review, and when the take-test button is enabled. The class-wide h900dp screen lets every result
 * row lay out. madrs sets today to the given March day at 10:00, stores a task 99 performance with
 * that score, then sets custom answer 3 on question 0.
 */
package no.zenroria.depresjonsappen.madrs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.Calendar;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h900dp")
public class MadrsTabTest extends AppTest {

    private static Button takeTest(MainActivity main) {
        return main.findViewById(R.id.takeTestButton);
    }

    private static void madrs(int day, int score) {
        setToday(2024, Calendar.MARCH, day, 10);
        DatabaseHandler.getInstance().addTaskPerformance(new TaskPerformance(99, false, score));
        DatabaseHandler.getInstance().setCustomTaskPerformance(99, 0, 3);
    }

    @Test
    public void resultsShowNewestFirstWithTheChartInOrderAndOpenForReview() {
        setToday(2024, Calendar.MARCH, 1, 9);
        finishWelcome();
        madrs(1, 12);
        madrs(3, 20);
        madrs(5, 7);
        setToday(2024, Calendar.MARCH, 6, 9);
        MainActivity main = startMain();

        RecyclerView list = main.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());
        // With today at March 6, the March 5 result reads Yesterday, and the list runs newest
        // first.
        assertEquals("Yesterday\n7\n", texts(list.getChildAt(0)));
        assertEquals("3. March 2024\n20\n", texts(list.getChildAt(1)));
        assertEquals("1. March 2024\n12\n", texts(list.getChildAt(2)));

        ILineDataSet points = ((LineChart) main.findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        assertEquals(3, points.getEntryCount());
        // The chart runs oldest first, with x the index 0 to 2 and y the score, the reverse of the
        // list.
        int[] scores = {12, 20, 7};
        for (int i = 0; i < 3; i++) {
            assertEquals(i, points.getEntryForIndex(i).getX(), 0);
            assertEquals(scores[i], points.getEntryForIndex(i).getY(), 0);
        }

        click(list.getChildAt(1));
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskIntroActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.getBooleanExtra(TaskIntroActivity.ARG_REVIEW_MODE_KEY, false));
        // List row 1 is the March 3 result, and element 1 of getMadrsTaskPerformances must carry
        // the timestamp sent as the review key.
        assertEquals(DatabaseHandler.getInstance().getMadrsTaskPerformances().get(1).getTimestamp(),
                review.getLongExtra(TaskIntroActivity.ARG_TASK_PERFORMANCE_DATE_KEY, 0));
    }

    @Test
    public void takeTestNeedsTheWelcomeTaskAndOpensOnceADay() {
        setToday(2024, Calendar.MARCH, 1, 9);
        // The button stays disabled until the welcome task is finished.
        assertFalse(takeTest(startMain()).isEnabled());
        finishWelcome();
        assertTrue(takeTest(startMain()).isEnabled());
        // A test result passed true leaves the button enabled, and one passed false disables it
        // for the rest of that day.
        done(99, true);
        assertTrue(takeTest(startMain()).isEnabled());
        done(99, false);
        assertFalse(takeTest(startMain()).isEnabled());

        setToday(2024, Calendar.MARCH, 2, 9);
        // On the next day the button is enabled again.
        assertTrue(takeTest(startMain()).isEnabled());
    }
}
