/*
 * Checks the gate that turns a tap on a task or on the take-test button into a premium popup once
 * enough tasks succeed. The tests run in native graphics mode. assertOpens requires a tap to start
 * TaskIntroActivity. assertPremiumPopup requires a tap to start nothing and to show a new popup,
 * compared by identity with the one before, whose confirm button is on screen.
 */
package no.zenroria.depresjonsappen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionGateTest extends AppTest {

    private static View firstTask(MainActivity main) {
        return ((RecyclerView) main.findViewById(R.id.tasksRv)).findViewHolderForAdapterPosition(0).itemView;
    }

    private static void assertOpens(MainActivity main, View view) {
        click(view);
        assertEquals(TaskIntroActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static PopupWindow assertPremiumPopup(MainActivity main, View view) {
        PopupWindow before = popup();
        click(view);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotSame(before, popup());
        assertTrue(popup().isShowing());
        assertTrue(popup().getContentView().findViewById(R.id.confirm_bt).isShown());
        return popup();
    }

    @Test
    public void fromTenSuccessfulTasksTasksAndTheTestShowThePremiumPopup() {
        setToday(2024, Calendar.MARCH, 1, 9);
        finishWelcome();
        // With the welcome task, these eight give nine tasks passed false, and task 1 is passed
        // true; at that count both taps still open the task screen.
        for (int task : new int[] {2, 3, 21, 5, 22, 24, 35, 7}) {
            done(task, false);
        }
        done(1, true);
        setToday(2024, Calendar.MARCH, 20, 9);
        MainActivity main = startMain();
        assertOpens(main, firstTask(main));
        assertOpens(main, main.findViewById(R.id.takeTestButton));

        // A tenth task passed false switches both the task row and the test button to the popup.
        done(69, false);
        main = startMain();
        PopupWindow premium = assertPremiumPopup(main, firstTask(main));
        // Confirm closes the popup and starts no activity.
        click(premium.getContentView().findViewById(R.id.confirm_bt));
        assertFalse(premium.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Cancel also closes the popup, and the gate still applies to the next tap.
        premium = assertPremiumPopup(main, firstTask(main));
        click(premium.getContentView().findViewById(R.id.cancel_tv));
        assertFalse(premium.isShowing());
        assertPremiumPopup(main, main.findViewById(R.id.takeTestButton));
    }
}
