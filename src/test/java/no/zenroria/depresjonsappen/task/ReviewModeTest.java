/*
 * Checks review mode, where a task opened for a past day replays that day's stored answers.
 * shownAnswer finds which option row is left enabled on the current page. Each test seeds answers
 * in the database under a moved clock, opens the review and steps through the pages with next. The
 * first test also taps other options and confirms the end popup, showing nothing is changed or
 * added. The second shows that alternative thoughts are matched to pages by question text.
 */
package no.zenroria.depresjonsappen.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.task.main.TaskActivity;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewModeTest extends AppTest {

    /** The one option not dimmed on the current page. */
    private static int shownAnswer(TaskActivity activity) {
        // Position 0 of the list is the header, so the loop starts at 1 and subtracts one to get
        // the option index; a page with no enabled option returns -1.
        RecyclerView rv = currentPage(activity).findViewById(R.id.taskContentRv);
        int shown = -1;
        for (int i = 1; i < rv.getAdapter().getItemCount(); i++) {
            if (rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text).isEnabled()) {
                // Fails as soon as a second option is found enabled, so at most one shown answer
                // per page is allowed.
                assertEquals(-1, shown);
                shown = i - 1;
            }
        }
        return shown;
    }

    private static void next(TaskActivity activity) {
        click(currentPage(activity).findViewById(R.id.next_finish_bt));
    }

    @Test
    public void aReviewShowsThatDaysAnswersReadOnlyAndStoresNothing() {
        DatabaseHandler db = DatabaseHandler.getInstance();
        setToday(2024, Calendar.MARCH, 1, 9);
        finishWelcome();
        // Answers for questions 0 to 3 of task 35, stored on March 1.
        int[] answers = {2, 0, 1, 2};
        for (int i = 0; i < answers.length; i++) {
            db.setCustomTaskPerformance(35, i, answers[i]);
        }
        done(35, false);
        long day = SharedPrefUtils.getToday().getTimeInMillis();
        setToday(2024, Calendar.MARCH, 2, 9);
        // A later answer for question 0 on March 2; the review must still show March 1's value 2,
        // not this 1.
        db.setCustomTaskPerformance(35, 0, 1);
        setToday(2024, Calendar.MARCH, 5, 9);

        JsonParser.getAllTasks(null);
        TaskIntroActivity intro = openTask(JsonParser.getTaskForId(35), true, day);
        click(intro.findViewById(R.id.startTaskBt));
        TaskActivity task = openNext(intro, TaskActivity.class);
        for (int i = 0; i < answers.length; i++) {
            assertEquals(answers[i], shownAnswer(task));
            RecyclerView rv = currentPage(task).findViewById(R.id.taskContentRv);
            // Taps an option other than the stored one: position 2 (option 1) when the answer is
            // 0, otherwise position 1 (option 0). The next assertion shows the tap is ignored.
            click(rv.findViewHolderForAdapterPosition(answers[i] == 0 ? 2 : 1).itemView);
            assertEquals(answers[i], shownAnswer(task));
            next(task);
        }
        click(popup().getContentView().findViewById(R.id.confirm_bt));

        assertTrue(task.isFinishing());
        // The latest stored values are still March 2's 1 for question 0 and March 1's 2 for
        // question 3, and March 5 has no history, so the review wrote no answers for its own day.
        assertEquals(2, db.getAllTaskPerformances(false).size());
        assertEquals(1, db.getCustomTaskAnswer(35, 0).get(0).getValue());
        assertEquals(2, db.getCustomTaskAnswer(35, 3).get(0).getValue());
        assertFalse(db.hasHistoryForTask(35, SharedPrefUtils.getToday()));
    }

    @Test
    public void anAlternativeTaskShowsItsThoughtsByQuestionText() {
        DatabaseHandler db = DatabaseHandler.getInstance();
        setToday(2024, Calendar.MARCH, 1, 9);
        finishWelcome();
        Task alternative = JsonParser.getTaskForId(411);
        // Question 1's thought is stored before question 0's, so pages showing 0 then 1 prove
        // lookup by question text rather than by insertion order.
        db.setAlternativeThought(alternative, alternative.getSurvey().getQuestions().get(1).getText(), 1, 1);
        db.setAlternativeThought(alternative, alternative.getSurvey().getQuestions().get(0).getText(), 0, 0);
        done(411, false);

        TaskActivity task = openNext(openTask(alternative, true, SharedPrefUtils.getToday().getTimeInMillis()), TaskActivity.class);
        assertEquals(0, shownAnswer(task));
        next(task);
        assertEquals(1, shownAnswer(task));
    }
}
