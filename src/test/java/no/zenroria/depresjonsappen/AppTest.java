/*
 * Shared setup and helpers for the app's Robolectric tests. Between newInstall and closeDatabase,
 * helpers record task results and set the app's clock through SharedPrefUtils, open activities
 * with the intents the app itself sends, and read back what the screen shows. Because the main
 * looper is paused, most helpers call idle after a step so posted work is done before the test
 * asserts.
 */
package no.zenroria.depresjonsappen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.task.main.TaskActivity;
import no.zenroria.depresjonsappen.task.main.TaskPageFragment;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the app's tests: each test starts from a new install (the database handler and the
 * parsed task cache are static, so they are cleared), and background tasks run at once.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void newInstall() throws Exception {
        // A null instance makes the next getInstance build a new handler and database.
        setStatic(DatabaseHandler.class, "instance", null);
        setStatic(JsonParser.class, "tasks", new ArrayList<Task>());
        // AsyncTask work then runs on the thread that starts it, so its result is ready when
        // execute returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void closeDatabase() throws Exception {
        Field db = DatabaseHandler.class.getDeclaredField("db");
        db.setAccessible(true);
        // getInstance here opens a handler if the test never did; closing the Room database
        // releases its file before the next test resets the instance.
        RoomDatabase database = (RoomDatabase) db.get(DatabaseHandler.getInstance());
        if (database != null) {
            database.close();
        }
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The null receiver works only for static fields; a final field makes set throw
        // IllegalAccessException.
        field.set(null, value);
    }

    protected static void idle() {
        // Runs the main-looper work that is due now; without it, work posted by the app stays
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** The welcome task done today, as finishing it stores it. */
    protected static void finishWelcome() {
        SharedPrefUtils.setNotFirstTime();
        // Task id -1 is the welcome task, as StartTest and FirstRunTest check; the record is a
        // successful one, score 0, at the current app day.
        DatabaseHandler.getInstance().addTaskPerformance(new TaskPerformance(-1, false, 0));
    }

    protected static void done(int taskId, boolean canceled) {
        DatabaseHandler.getInstance().addTaskPerformance(new TaskPerformance(taskId, canceled, 0));
    }

    protected static void setToday(int year, int month, int day, int hour) {
        Calendar date = Calendar.getInstance();
        // Month is a zero-based Calendar constant such as Calendar.MARCH; minutes, seconds and
        // milliseconds are zeroed so times set to the same hour compare equal. An hour of 24 rolls
        // over to the next day, as Calendar is lenient.
        date.set(year, month, day, hour, 0, 0);
        date.set(Calendar.MILLISECOND, 0);
        SharedPrefUtils.setToday(date.getTime());
    }

    /** MainActivity opened as the splash screen opens it, with the tasks parsed for today. */
    protected static MainActivity startMain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(MainActivity.ARG_TASKS_LIST, Parcels.wrap(JsonParser.getAllTasks(null)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the activity that the given one started last, as the system would. */
    protected static <T extends Activity> T openNext(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call gets the next one
        // started, and null once none is left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static TaskIntroActivity openTask(Task task, boolean review, long date) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskIntroActivity.class);
        intent.putExtra(TaskIntroActivity.ARG_TASK_KEY, Parcels.wrap(task));
        // Only review mode passes the performance date; otherwise the date argument is unused.
        if (review) {
            intent.putExtra(TaskIntroActivity.ARG_REVIEW_MODE_KEY, true);
            intent.putExtra(TaskIntroActivity.ARG_TASK_PERFORMANCE_DATE_KEY, date);
        }
        TaskIntroActivity activity = Robolectric.buildActivity(TaskIntroActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The page of the task screen that shows now. */
    protected static View currentPage(TaskActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        // Asks the pager's adapter for the page at the current position and fails unless it is a
        // TaskPageFragment.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        assertEquals(TaskPageFragment.class, page.getClass());
        return page.getView();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the visible text views under a view, one a line. */
    protected static String texts(View view) {
        // GONE and INVISIBLE views give nothing, children included. Example: a list with two rows
        // gives both row texts, each followed by a newline; buttons count too, as they are text
        // views.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
