/*
 * Checks the first start: MainActivity opens the welcome task's intro by itself, the dashboard
 * lists only that task, and a second start opens nothing even though the welcome task is still not
 * done.
 */
package no.zenroria.depresjonsappen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;

import org.junit.Test;

public class FirstRunTest extends AppTest {

    @Test
    public void theWelcomeTaskOpensOnceAndIsTheOnlyTaskUntilDone() {
        MainActivity main = startMain();
        TaskIntroActivity intro = openNext(main, TaskIntroActivity.class);
        assertEquals(-1, ((Task) org.parceler.Parcels.unwrap(intro.getIntent().getParcelableExtra(TaskIntroActivity.ARG_TASK_KEY))).getId());

        RecyclerView rows = main.findViewById(R.id.tasksRv);
        assertEquals(1, rows.getAdapter().getItemCount());

        MainActivity again = startMain();
        // Nothing was started, so the automatic opening happens only on the first start.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
