/*
 * Checks the task rows the dashboard shows over one day. The day's pool of task ids is made on the
 * first start and kept for later starts that day; rows open three at a time, three more once all
 * shown tasks are done, and done rows are disabled. restart clears the parsed task cache so each
 * check starts the dashboard as a new launch.
 */
package no.zenroria.depresjonsappen.dashboard;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.junit.Test;

public class DayListTest extends AppTest {

    /** The dashboard of the app started again (parsed tasks forgotten). */
    private static RecyclerView restart() throws Exception {
        Field tasks = JsonParser.class.getDeclaredField("tasks");
        tasks.setAccessible(true);
        tasks.set(null, new ArrayList<Task>());
        return startMain().findViewById(R.id.tasksRv);
    }

    private static int icon(View row, int id) {
        // The resource id the row's drawable was loaded from, read through Robolectric's shadow.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theDashboardShowsTheDayByOrderInStepsOfThreeKeptAllDayWithDoneRowsClosed() throws Exception {
        setToday(2024, Calendar.MARCH, 4, 10);
        finishWelcome();
        RecyclerView rows = restart();
        // The pool starts with welcome task -1, so the first three rows are the welcome and ids 1
        // and 2.
        assertEquals(asList(-1, 1, 2, 3, 21, 40, 5, 22, 24, 35, 7, 69, 8), DatabaseHandler.getInstance().getLastTaskPool().getTaskIds());
        assertEquals("Welcome\nA small start\nSlow breathing\n", texts(rows));

        View welcome = rows.getChildAt(0);
        assertFalse(welcome.isEnabled());
        assertEquals(R.drawable.ic_text_disabled, icon(welcome, R.id.task_icon_iv));
        assertEquals(R.drawable.ic_arrow_right_disabled, icon(welcome, R.id.arrow_iv));
        assertTrue(rows.getChildAt(1).isEnabled());
        assertEquals(R.drawable.ic_text, icon(rows.getChildAt(1), R.id.task_icon_iv));
        assertEquals(R.drawable.ic_arrow_right, icon(rows.getChildAt(1), R.id.arrow_iv));

        done(1, false);
        done(2, false);
        setToday(2024, Calendar.MARCH, 4, 20);
        // With -1, 1 and 2 done, three more open: 3, 21 and 40. The later hour shows the pool is
        // kept, not made again.
        assertEquals("Welcome\nA small start\nSlow breathing\nCalm sounds\nPeople around you\nThings you do when you feel low\n",
                texts(restart()));
        done(3, false);
        done(21, false);
        done(40, false);
        // Done 3, 21 and 40 complete the second three, so 9 rows show.
        assertEquals(9, restart().getAdapter().getItemCount());
    }
}
