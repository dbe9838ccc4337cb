/*
 * Tests survey pages whose rows are a header followed by options: radio, multi-choice,
 * all-required, slider and plain text rows, plus the MADRS total. row lays out the page's whole
 * list so any position can be clicked, and answer walks a task page by page and closes its success
 * popup. stored rebuilds a task's saved answers in question order. Tasks are opened with
 * StepTaskTest's helpers and results read from DatabaseHandler.
 */
package no.zenroria.depresjonsappen.task.main;

import static no.zenroria.depresjonsappen.task.main.StepTaskTest.confirmPopup;
import static no.zenroria.depresjonsappen.task.main.StepTaskTest.next;
import static no.zenroria.depresjonsappen.task.main.StepTaskTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;
import java.util.List;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.CustomTaskAnswer;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SurveyTaskTest extends AppTest {

    /** Row of the current page's list (0 the header, then the options), all rows laid out. */
    static View row(TaskActivity task, int position) {
        RecyclerView rows = currentPage(task).findViewById(R.id.taskContentRv);
        // RecyclerView binds no holders before a layout, so findViewHolderForAdapterPosition would
        // return null; a tall exact size lets rows further down get holders too.
        rows.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 8000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the given option on each page, then Next or Done, and closes the success popup. */
    static void answer(TaskActivity task, int... options) {
        for (int option : options) {
            // option + 1 skips the header row, so option 0 clicks row 1. After the last page a
            // popup must show, since confirmPopup closes it.
            click(row(task, option + 1));
            click(next(task));
        }
        confirmPopup();
    }

    private static int icon(View row) {
        // Resource id the icon's drawable was loaded from, as recorded by Robolectric.
        return shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    private static List<Integer> stored(int taskId) {
        // The array is sized by the number of answers and filled by question index, so indices
        // must run 0 to n-1 once each; values 2, 3, 1 for questions 0, 1, 2 give [2, 3, 1].
        Integer[] values = new Integer[DatabaseHandler.getInstance().getCustomTaskAnswer(taskId).size()];
        for (CustomTaskAnswer answer : DatabaseHandler.getInstance().getCustomTaskAnswer(taskId)) {
            values[answer.getQuestionIndex()] = answer.getValue();
        }
        return Arrays.asList(values);
    }

    @Test
    public void radioAnswersAreStoredForTheTaskAndTheDay() {
        TaskActivity task = start(24);
        assertTrue(texts(row(task, 0)).contains("I sleep badly."));
        assertEquals(View.VISIBLE, row(task, 1).findViewById(R.id.number).getVisibility());
        assertTrue(texts(row(task, 3)).contains("Often"));
        View second = row(task, 2);
        // Clicking row 1 stores option 0; the click on the row view fetched before it leaves the
        // stored answer at 0.
        row(task, 1).performClick();
        second.performClick();
        assertEquals(Arrays.asList(0), stored(24));

        // The first page's pick of 2 replaces that 0.
        answer(task, 2, 3, 1);
        assertTrue(task.isFinishing());
        assertEquals(Arrays.asList(2, 3, 1), stored(24));
        // Question 1's answer of 3 is also kept in today's history, and the score 6 is the sum 2 +
        // 3 + 1.
        assertEquals(3, DatabaseHandler.getInstance().getHistoricTaskAnswers(24, 1, SharedPrefUtils.getToday()).get(0).getValue());
        assertEquals(6, DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(24).getScore());
    }

    @Test
    public void textRowsNeedNoAnswerAndTwoOptionsShowNoNumbers() {
        TaskActivity task = start(69);
        assertTrue(texts(row(task, 2)).contains("Sleeping too much or too little"));
        // The first page of task 69 has text rows and leaves Next enabled with nothing picked; on
        // the second page the option rows hide their numbers.
        assertTrue(next(task).isEnabled());
        click(next(task));
        assertEquals(View.GONE, row(task, 1).findViewById(R.id.number).getVisibility());
    }

    @Test
    public void allNeedsEveryOptionTickedAndMultiTakesSeveral() {
        done(JsonParser.getMadrsTask().getId(), false);
        TaskActivity task = start(31);
        // On task 31 Next stays disabled until rows 2 and 3 are both ticked, and unticking row 3
        // disables it again.
        assertFalse(next(task).isEnabled());
        click(row(task, 2));
        click(row(task, 3));
        assertTrue(next(task).isEnabled());
        click(row(task, 3));
        assertFalse(next(task).isEnabled());

        task = start(23);
        click(row(task, 1));
        // On task 23 one tick is not enough; with rows 1, 3 and 5 ticked Next enables, and ticked
        // rows show the selected checkbox icon.
        assertFalse(next(task).isEnabled());
        click(row(task, 3));
        click(row(task, 5));
        assertTrue(next(task).isEnabled());
        assertEquals(R.drawable.ic_checkbox_selected, icon(row(task, 3)));
        assertEquals(R.drawable.ic_checkbox, icon(row(task, 2)));
    }

    @Test
    public void aSliderShowsItsEndLabelsAndItsPageFeedbackBeforeMovingOn() {
        TaskActivity task = start(22);
        View slider = row(task, 1);
        assertEquals("Not at all\nVery much\n", texts(slider));
        SeekBar bar = slider.findViewById(R.id.slider);
        bar.setProgress(3);
        // After setting the bar to 3 the test calls the listener itself with fromUser true, as a
        // drag would.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);

        click(next(task));
        assertTrue(texts(popup().getContentView()).contains("It can help to talk"));
        // The page feedback popup holds the pager on page 0 until it is confirmed.
        assertEquals(0, ((ViewPager) task.findViewById(R.id.pager)).getCurrentItem());
        confirmPopup();
        assertEquals(1, ((ViewPager) task.findViewById(R.id.pager)).getCurrentItem());
        click(next(task));
        confirmPopup();
        // The second page was left untouched and stores 0.
        assertEquals(Arrays.asList(3, 0), stored(22));
    }

    @Test
    public void theMadrsTotalPicksTheScoreBandOfItsSuccessPopup() {
        TaskActivity task = start(JsonParser.getMadrsTask());
        // Seven 3s and two 0s on the first nine pages give 21; the tenth page is passed with Next
        // alone.
        for (int option : new int[]{3, 3, 3, 3, 3, 3, 3, 0, 0}) {
            click(row(task, option + 1));
            click(next(task));
        }
        click(next(task));
        // First a popup with this text is confirmed, then the success popup carries the 20_27 band
        // strings, since 21 falls in 21–27.
        assertTrue(texts(popup().getContentView()).contains("If you have thoughts"));
        confirmPopup();
        String success = texts(popup().getContentView());
        assertTrue(success, success.contains(task.getString(R.string.feedback_title_20_27)));
        assertTrue(success, success.contains(task.getString(R.string.feedback_text_20_27)));
        confirmPopup();
        assertTrue(task.isFinishing());
        assertEquals(21, DatabaseHandler.getInstance().getMadrsTaskPerformances().get(0).getScore());
    }
}
