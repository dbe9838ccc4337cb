/*
 * Checks the dashboard's three counters and its feedback message. useOn starts MainActivity at a
 * chosen day and hour, reads the counters, then moves the clock one hour on before pausing and
 * stopping, so each recorded session lasts one hour. The message test finishes a task and starts
 * the dashboard again to read its feedback text.
 */
package no.zenroria.depresjonsappen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import java.util.Calendar;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.AppSession;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.task.main.TaskActivity;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

public class CountersTest extends AppTest {

    /** The app opened and closed on the given day; returns the dashboard's counters. */
    private static String useOn(int year, int month, int day, int hour) {
        setToday(year, month, day, hour);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity main = app.get();
        // Days in a row, total tasks and days since start, joined by spaces.
        String counters = ((TextView) main.findViewById(R.id.daysInARowTv)).getText() + " "
                + ((TextView) main.findViewById(R.id.totalTasksTv)).getText() + " "
                + ((TextView) main.findViewById(R.id.daysSinceStartTv)).getText();
        // The session end is taken after this, one hour after the start; at hour 23 the end rolls
        // into the next day.
        setToday(year, month, day, hour + 1);
        app.pause().stop();
        return counters;
    }

    @Test
    public void theCountersFollowTheSessionsAndTheDoneTasks() {
        finishWelcome();
        useOn(2024, Calendar.MARCH, 4, 9);
        useOn(2024, Calendar.MARCH, 5, 9);
        done(1, false);
        done(2, true);
        // Sessions on three days in a row give the first 3; the first session is two days back,
        // giving the last 2.
        assertEquals("3 2 2", useOn(2024, Calendar.MARCH, 6, 10));
        AppSession first = DatabaseHandler.getInstance().getFirstSession();
        // The first session ran from 9 to 10: 3,600,000 ms over 60,000 is 60 minutes, with 1 of
        // slack.
        assertEquals(60, (first.getEndTimestamp() - first.getStartTimestamp()) / 60000, 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFinishedTasksDashboardFeedbackBecomesTheMessageWithLinks() {
        finishWelcome();
        MainActivity main = startMain();
        TextView message = main.findViewById(R.id.feedbackTv);
        // Before any task with feedback is done, the default text shows.
        assertEquals(main.getString(R.string.dashboard_default_text), message.getText().toString());

        TaskIntroActivity intro = openTask(JsonParser.getTaskForId(8), false, 0);
        TaskActivity task = openNext(intro, TaskActivity.class);
        click(currentPage(task).findViewById(R.id.next_finish_bt));
        // Finishing on the shown page opens a popup; confirming there completes task 8.
        click(popup().getContentView().findViewById(R.id.confirm_bt));

        message = startMain().findViewById(R.id.feedbackTv);
        assertTrue(message.getText().toString().startsWith("You planned something nice."));
        // The message keeps its URL spans, and LinkMovementMethod makes them clickable.
        URLSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
        assertEquals("https://example.com/support", links[0].getURL());
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
    }
}
