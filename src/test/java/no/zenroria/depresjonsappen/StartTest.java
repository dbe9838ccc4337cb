/*
 * Checks the app's start path: the launcher activity named in the manifest is the splash screen,
 * which finishes itself and opens MainActivity with the parsed task list in its intent. On a new
 * install that list holds only the welcome task, id -1, and the dashboard shows one row for it.
 */
package no.zenroria.depresjonsappen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.models.Task;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void theLauncherSplashParsesTheTasksAndOpensMainWithThem() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        idle();

        MainActivity main = openNext(splash, MainActivity.class);
        // The splash screen is finishing, so it leaves the back stack.
        assertTrue(splash.isFinishing());
        List<Task> tasks = Parcels.unwrap(main.getIntent().getParcelableExtra(MainActivity.ARG_TASKS_LIST));
        assertEquals(1, tasks.size());
        assertEquals(-1, tasks.get(0).getId());
        assertEquals("Welcome\n", texts(main.findViewById(R.id.tasksRv)));
    }
}
