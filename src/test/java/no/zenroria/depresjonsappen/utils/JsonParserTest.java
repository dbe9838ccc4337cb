/*
 * Checks the order of the day's task list built by JsonParser. It covers sort stability, how the
 * welcome task, recently done tasks and the rest move from day to day, and which tasks a survey
 * result hides. ids joins the list's ids with spaces, so a whole list is compared as one string.
 */
package no.zenroria.depresjonsappen.utils;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.models.Task;

import org.junit.Test;

public class JsonParserTest extends AppTest {

    private static String ids() {
        StringBuilder ids = new StringBuilder();
        for (Task task : JsonParser.getAllTasks(null)) {
            ids.append(' ').append(task.getId());
        }
        return ids.toString().trim();
    }

    @Test
    public void tasksOfTheSameOrderKeepTheirPlaceWhenSorted() {
        // The two tasks differ only in id and title; Collections.sort is stable, so this fails
        // only if compareTo puts B before A.
        Task first = new Task(401, 1, -1, "A", null, null, null, Task.TaskType.TEXT, 45);
        Task second = new Task(402, 1, -1, "B", null, null, null, Task.TaskType.TEXT, 45);
        List<Task> tasks = new ArrayList<>(Arrays.asList(first, second));
        Collections.sort(tasks);
        assertEquals(Arrays.asList(first, second), tasks);
    }

    @Test
    public void dayListFollowsWelcomeChildrenRecentlyDoneTasksAndThePool() throws Exception {
        setToday(2024, Calendar.MARCH, 4, 10);
        // Before the welcome flow is finished the list holds only task -1.
        done(-1, true);
        assertEquals("-1", ids());
        finishWelcome();

        setToday(2024, Calendar.MARCH, 5, 10);
        done(1, false);
        done(5, false);
        done(2, true);
        String list = "2 3 21 40 6 22 24 35 7 69 8 1 5";
        assertEquals(list, ids());
        // Completing task 3 later the same day leaves the list as it was.
        done(3, false);
        assertEquals(list, ids());
        // Emptying JsonParser's private tasks field by reflection still gives the same list.
        Field cache = JsonParser.class.getDeclaredField("tasks");
        cache.setAccessible(true);
        cache.set(null, new ArrayList<Task>());
        assertEquals(list, ids());

        setToday(2024, Calendar.MARCH, 6, 10);
        // On March 6 task 3 moves near the end, between 1 and 5; on March 8 the March 5 order
        // returns.
        assertEquals("2 21 40 6 22 24 35 7 69 8 1 3 5", ids());
        setToday(2024, Calendar.MARCH, 8, 10);
        assertEquals(list, ids());
    }

    @Test
    public void afterTheMadrsTestOnlyTasksOfQuestionsAnsweredBelow3AreHidden() {
        setToday(2024, Calendar.MARCH, 4, 10);
        finishWelcome();
        // Answers 2, 3 and 0 for questions 5, 6 and 7 of task 99 before it is completed.
        DatabaseHandler.getInstance().setCustomTaskPerformance(99, 5, 2);
        DatabaseHandler.getInstance().setCustomTaskPerformance(99, 6, 3);
        DatabaseHandler.getInstance().setCustomTaskPerformance(99, 7, 0);
        done(99, false);
        assertEquals("-1 1 2 3 21 40 5 22 13 24 35 7 69 8", ids());
    }
}
