/*
 * Checks which tasks lead the day's list after survey answers, and how an alternative task's
 * answers are stored. dayList takes the ids of JsonParser's list in order. The first test moves
 * the clock across two weeks of January, and the second reads stored thoughts back from
 * DatabaseHandler.
 */
package no.zenroria.depresjonsappen.task.main;

import static no.zenroria.depresjonsappen.task.main.StepTaskTest.start;
import static no.zenroria.depresjonsappen.task.main.SurveyTaskTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.AlternativeThought;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FollowUpTest extends AppTest {

    private static List<Integer> dayList() {
        List<Integer> ids = new ArrayList<>();
        for (Task task : JsonParser.getAllTasks(null)) {
            ids.add(task.getId());
        }
        return ids;
    }

    @Test
    public void highAnswersBringCognitiveTasksThenAlternativesUntilTheSurveysComeBack() {
        // Month 0 is January in Calendar.
        setToday(2024, 0, 1, 10);
        finishWelcome();
        done(JsonParser.getMadrsTask().getId(), false);
        setToday(2024, 0, 2, 20);
        // Answers the actions survey with 5, 4, 6 and the thoughts survey with 0, 6, 0 on the
        // evening of January 2.
        answer(start(JsonParser.getActionsTask()), 5, 4, 6);
        answer(start(JsonParser.getThoughtsTask()), 0, 6, 0);

        setToday(2024, 0, 2, 22);
        // Two hours later the list starts 422, 401, 403, then 1; the next day it starts 432, 411,
        // 413, then 1.
        assertEquals(Arrays.asList(422, 401, 403, 1), dayList().subList(0, 4));
        setToday(2024, 0, 3, 22);
        assertEquals(Arrays.asList(432, 411, 413, 1), dayList().subList(0, 4));
        // Two weeks on, 40 and 42 are listed and 411 and 432 are gone; the printed list is the
        // failure message.
        setToday(2024, 0, 17, 22);
        List<Integer> ids = dayList();
        assertTrue(ids.toString(), ids.contains(40) && ids.contains(42));
        assertFalse(ids.toString(), ids.contains(411) || ids.contains(432));
    }

    @Test
    public void anAlternativeTasksAnswersAreStoredAsAlternativeThoughts() {
        answer(start(JsonParser.getTaskForId(411)), 1, 0);
        Map<String, Integer> thoughts = new HashMap<>();
        for (AlternativeThought thought : DatabaseHandler.getInstance().getAlternativeThoughtByTaskId(411)) {
            // Every thought of task 411 is stored under custom task id 40, keyed by its question
            // title with the chosen option as value.
            assertEquals(40, thought.getCustomTaskId());
            thoughts.put(thought.getQuestionTitle(), thought.getValue());
        }
        Map<String, Integer> expected = new HashMap<>();
        expected.put("I could put my alarm across the room.", 1);
        expected.put("I could open the curtains as soon as I wake up.", 0);
        assertEquals(expected, thoughts);
    }
}
