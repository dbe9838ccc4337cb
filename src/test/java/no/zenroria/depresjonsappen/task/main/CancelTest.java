/*
 * Covers leaving a task early: the cancel button and the back key both open a quit popup.
 * Confirming it finishes the activity and stores a canceled performance, while its cancel or a
 * second back stores nothing. Screens are driven through StepTaskTest's start, next and
 * confirmPopup, and results are read from DatabaseHandler and from Robolectric's log of analytics
 * events.
 */
package no.zenroria.depresjonsappen.task.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CancelTest extends AppTest {

    @Test
    public void confirmingTheQuitPopupStoresACanceledPerformanceItsCancelKeepsTheTask() {
        TaskActivity task = StepTaskTest.start(7);
        // Moves to the second step, so the cancel is logged for that step.
        click(StepTaskTest.next(task));
        click(currentPage(task).findViewById(R.id.cancel_bt));
        assertTrue(texts(popup().getContentView()).contains(task.getString(R.string.want_to_cancel_task)));
        // cancel_tv dismisses the popup and the task stays open.
        click(popup().getContentView().findViewById(R.id.cancel_tv));
        assertFalse(popup().isShowing());
        assertFalse(task.isFinishing());

        task.onBackPressed();
        idle();
        assertTrue(popup().isShowing());
        StepTaskTest.confirmPopup();
        assertTrue(task.isFinishing());
        assertTrue(DatabaseHandler.getInstance().getLastTaskPerformanceForId(7).wasCanceled());
        boolean secondStepLogged = false;
        // The |= keeps the flag once any entry matches, so some cancel event must carry step id
        // 22, the step shown when confirming.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            secondStepLogged |= item.msg.startsWith("slide_click_cancel") && item.msg.contains("stepId=22");
        }
        assertTrue(secondStepLogged);
    }

    @Test
    public void backWhileTheQuitPopupShowsClosesWithoutStoring() {
        TaskActivity task = StepTaskTest.start(7);
        task.onBackPressed();
        idle();
        assertFalse(task.isFinishing());
        // The first back shows the quit popup; the second, while it shows, closes the task, and no
        // performance is stored for task 7.
        task.onBackPressed();
        idle();
        assertTrue(task.isFinishing());
        assertNull(DatabaseHandler.getInstance().getLastTaskPerformanceForId(7));
    }

    @Test
    public void theMadrsTestTakenAfterCancelingItTheSameDayStoresItsScore() {
        TaskActivity task = StepTaskTest.start(JsonParser.getMadrsTask());
        click(currentPage(task).findViewById(R.id.cancel_bt));
        StepTaskTest.confirmPopup();
        // Answers the ten pages with option 6 then nine zeros, so the stored score is 6 even
        // though a canceled run of the same task exists today.
        SurveyTaskTest.answer(StepTaskTest.start(JsonParser.getMadrsTask()), 6, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        assertEquals(6, DatabaseHandler.getInstance().getMadrsTaskPerformances().get(0).getScore());
    }
}
