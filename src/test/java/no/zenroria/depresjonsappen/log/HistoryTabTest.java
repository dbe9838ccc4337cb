/*
 * Checks the history tab of the main screen: which performances it lists, their order and labels,
 * what a row tap does, the scroll-to-top button, and refreshing on resume. Each test moves the
 * app's today forward while recording performances, then opens the tab through openLog. openLog
 * taps the log item and dismisses the dialog that appears. row reads an item view through its view
 * holder, so it only works for positions that are laid out. The h900dp qualifier gives a screen
 * tall enough for the rows the tests read.
 */
package no.zenroria.depresjonsappen.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Calendar;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class HistoryTabTest extends AppTest {

    private static RecyclerView openLog(MainActivity main) {
        click(main.findViewById(R.id.navigation_log));
        dialog().dismiss();
        return main.findViewById(R.id.logRv);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position without a laid-out holder, so the
     * call on itemView would then throw.
     */
    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void theLogListsEveryPerformanceNewestFirstAndOpensItsReview() {
        setToday(2024, Calendar.MARCH, 1, 9);
        finishWelcome();
        // One task a day from March 2 to March 6; only task 3 is passed true as the second
        // argument of done.
        int[] tasks = {1, 2, 3, 21, 46};
        for (int i = 0; i < tasks.length; i++) {
            setToday(2024, Calendar.MARCH, 2 + i, 9);
            done(tasks[i], tasks[i] == 3);
        }
        DatabaseHandler.getInstance().setCustomTaskPerformance(46, 0, 1);
        setToday(2024, Calendar.MARCH, 7, 9);
        // Task 99 gets a custom answer and is done on March 7, and today then moves to March 8, so
        // its row reads Yesterday.
        DatabaseHandler.getInstance().setCustomTaskPerformance(99, 7, 1);
        done(99, false);
        setToday(2024, Calendar.MARCH, 8, 9);
        MainActivity main = startMain();
        RecyclerView rv = openLog(main);

        assertEquals(View.GONE, main.findViewById(R.id.noLogsTv).getVisibility());
        // Eight rows: a History header at 0, then seven performances newest first, from the March
        // 7 mood self-test down to the March 1 welcome.
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals("History\n", texts(row(rv, 0)));
        assertEquals("Mood self-test\nYesterday\n", texts(row(rv, 1)));
        // Row 2 is the March 6 performance of task 46, its date written in full because it is
        // neither today nor yesterday.
        assertEquals("Feelings\n6. March 2024\n", texts(row(rv, 2)));
        assertEquals("Welcome\n1. March 2024\n", texts(row(rv, 7)));
        // The icon is the second child of the row's first child view group.
        ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) row(rv, 2)).getChildAt(0)).getChildAt(1);
        assertEquals(R.drawable.ic_survey_dark, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Tapping the task 46 row starts TaskIntroActivity in review mode and passes that
        // performance's timestamp as the lookup key.
        click(row(rv, 2));
        Intent review = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskIntroActivity.class.getName(), review.getComponent().getClassName());
        assertTrue(review.getBooleanExtra(TaskIntroActivity.ARG_REVIEW_MODE_KEY, false));
        assertEquals(DatabaseHandler.getInstance().getLastTaskPerformanceForId(46).getTimestamp(),
                review.getLongExtra(TaskIntroActivity.ARG_TASK_PERFORMANCE_DATE_KEY, 0));

        // Row 4 is task 3, passed true on March 4, and gives a toast. Row 3 is task 21 from March
        // 5 and gives a dialog. Neither tap starts an activity.
        click(row(rv, 4));
        assertEquals("Can't consult canceled tasks", ShadowToast.getTextOfLatestToast());
        click(row(rv, 3));
        assertEquals(main.getString(R.string.historic_task_not_available_message),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void scrollToTopShowsOnceTheFirstRowIsOffAndScrollsBack() {
        setToday(2024, Calendar.MARCH, 1, 9);
        // Before the welcome task is finished, the empty-log message is visible.
        assertEquals(View.VISIBLE, startMain().findViewById(R.id.noLogsTv).getVisibility());
        finishWelcome();
        // Twelve performances, from March 2 to 13, give enough rows to scroll.
        for (int day = 2; day < 14; day++) {
            setToday(2024, Calendar.MARCH, day, 9);
            done(1, false);
        }
        RecyclerView rv = openLog(startMain());
        View up = ((View) rv.getParent()).findViewById(R.id.scrollUpBt);
        LinearLayoutManager layout = (LinearLayoutManager) rv.getLayoutManager();
        assertEquals(View.INVISIBLE, up.getVisibility());

        // Scrolling 300 pixels moves the first row out of view, and that must show the button.
        rv.scrollBy(0, 300);
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        assertEquals(View.VISIBLE, up.getVisibility());
        click(up);
        // Smooth scrolling runs on main-looper posts, so the looper is advanced five seconds of
        // fake time to let it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, layout.findFirstVisibleItemPosition());
        assertEquals(View.INVISIBLE, up.getVisibility());
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void aTaskCanceledThenDoneLaterTheSameDayMovesToTheTopWhenTheTabComesBack() {
        setToday(2024, Calendar.MARCH, 1, 9);
        finishWelcome();
        done(5, false);
        done(22, false);
        setToday(2024, Calendar.MARCH, 2, 9);
        done(1, true);
        setToday(2024, Calendar.MARCH, 2, 10);
        done(2, false);
        // The intent carries the task list wrapped through Parceler under ARG_TASKS_LIST. The
        // controller is kept so the same screen can be paused and resumed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.ARG_TASKS_LIST, Parcels.wrap(JsonParser.getAllTasks(null)));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        RecyclerView rv = openLog(main.get());

        // Task 1 was passed true at 9:00 on March 2. It is done again at 11:00 while the screen is
        // paused, and after resume it must lead the list at row 1, above the 10:00 task in row 2,
        // without the activity being rebuilt.
        main.pause();
        setToday(2024, Calendar.MARCH, 2, 11);
        done(1, false);
        main.resume();
        idle();
        assertEquals("A small start\nToday\n", texts(row(rv, 1)));
        assertEquals("Slow breathing\nToday\n", texts(row(rv, 2)));
    }
}
