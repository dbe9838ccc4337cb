/*
 * Tests tasks made of plain steps and supplies helpers the other task tests use. start opens a
 * task's screen through its intro, next returns the current page's Next/Done button and
 * confirmPopup confirms the popup shown. Two tests follow a task from its first step to the
 * success popup or to an immediate close, and one checks the feedback popup without text.
 */
package no.zenroria.depresjonsappen.task.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.PopupUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepTaskTest extends AppTest {

    /** The task screen of a task of today's list, opened through its intro. */
    static TaskActivity start(int id) {
        // Finishes the welcome flow and builds the day's list before the lookup; each call runs
        // finishWelcome again.
        finishWelcome();
        JsonParser.getAllTasks(null);
        return start(JsonParser.getTaskForId(id));
    }

    static TaskActivity start(Task task) {
        TaskIntroActivity intro = openTask(task, false, 0);
        // If openTask already started TaskActivity and finished the intro, nothing more is needed;
        // otherwise the task screen is started directly, skipping the intro pages.
        if (!intro.isFinishing()) {
            intro.startTaskActivity();
        }
        return openNext(intro, TaskActivity.class);
    }

    static View next(TaskActivity task) {
        return currentPage(task).findViewById(R.id.next_finish_bt);
    }

    static void confirmPopup() {
        click(popup().getContentView().findViewById(R.id.confirm_bt));
    }

    @Test
    public void eachStepHasAPageAndDoneShowsTheSuccessPopupThatClosesTheTask() {
        TaskActivity task = start(7);
        // Task 7 has two steps, so the bar shows 50 on the first and 100 on the second, where Next
        // turns into Done.
        assertEquals(50, ((ProgressBar) currentPage(task).findViewById(R.id.progressPb)).getProgress());
        assertEquals("Next", ((Button) next(task)).getText().toString());

        click(next(task));
        assertEquals(100, ((ProgressBar) currentPage(task).findViewById(R.id.progressPb)).getProgress());
        assertEquals("Done", ((Button) next(task)).getText().toString());

        // Done shows the success popup first; the task only finishes and counts as done today once
        // the popup is confirmed.
        click(next(task));
        assertFalse(task.isFinishing());
        assertTrue(texts(popup().getContentView()).contains("Great. Moving your body is good for your mood."));
        confirmPopup();
        assertTrue(task.isFinishing());
        assertTrue(DatabaseHandler.getInstance().wasTaskDoneSuccessfullyToday(7));
    }

    @Test
    public void aFeedbackPopupWithoutTextHidesTheText() {
        // Text and the other nullable arguments stay null, and the listener does nothing.
        PopupUtils.showFeedbackPopup(start(7), true, 1, null, null, null, null, new PopupUtils.FeedbackPopupListener() {
            @Override public void onConfirm() { }

            @Override public void onCancel() { }

            @Override public void onDismiss() { }
        });
        idle();
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.text_tv).getVisibility());
    }

    @Test
    public void aTaskWithoutSuccessFeedbackClosesAtOnce() {
        TaskActivity task = start(3);
        // Task 3 hides the progress bar, shows Done on its first page and closes with no popup.
        assertEquals(View.GONE, currentPage(task).findViewById(R.id.progressPb).getVisibility());
        assertEquals("Done", ((Button) next(task)).getText().toString());

        click(next(task));
        assertTrue(task.isFinishing());
        assertTrue(DatabaseHandler.getInstance().wasTaskDoneSuccessfullyToday(3));
    }
}
