/*
 * Checks TaskAdapter's row count: three rows, plus three more for each leading group of three done
 * successfully today, capped at the list's size.
 */
package no.zenroria.depresjonsappen.dashboard;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.models.Task;

import org.junit.Test;

public class TaskAdapterTest extends AppTest {

    @Test
    public void rowsShownFollowTheTasksDoneTodayCountedFromTheFirst() {
        // The count is read at each call, so done calls made after setItems change it.
        TaskAdapter adapter = new TaskAdapter((task, position) -> { });
        List<Task> tasks = new ArrayList<>();
        for (int id = 1; id <= 12; id++) {
            tasks.add(new Task(id, 1, -1, "Task " + id, null, null, null, Task.TaskType.TEXT, id));
        }
        adapter.setItems(tasks.subList(0, 2));
        assertEquals(2, adapter.getItemCount());

        setToday(2024, Calendar.MARCH, 4, 10);
        adapter.setItems(tasks);
        done(1, false);
        done(2, false);
        done(4, false);
        done(5, false);
        // Task 3 is not done, so the first group is open: 3.
        assertEquals(3, adapter.getItemCount());
        done(3, false);
        // Tasks 1 to 5 are done and 6 is not: 6.
        assertEquals(6, adapter.getItemCount());
        done(6, true);
        // A canceled task does not count.
        assertEquals(6, adapter.getItemCount());
        adapter.setItems(tasks.subList(0, 5));
        // Capped at the five tasks given.
        assertEquals(5, adapter.getItemCount());
        adapter.setItems(tasks);

        setToday(2024, Calendar.MARCH, 5, 10);
        // Nothing is done on the new day: back to 3.
        assertEquals(3, adapter.getItemCount());
    }
}
