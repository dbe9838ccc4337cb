/*
 * Checks the MADRS feedback title and text chosen for each score band. It calls TaskPageFragment's
 * two private score methods through reflection on the pager's first page. The activity is built
 * from an intent carrying the Parcels-wrapped MADRS task, and each band is checked at its lowest
 * and highest score.
 */
package no.zenroria.depresjonsappen.task.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Method;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScoreBandsTest extends AppTest {

    @Test
    public void eachMadrsScoreBandHasItsTitleAndTextUpToItsEdge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class);
        intent.putExtra(TaskActivity.TASK_ARG_KEY, Parcels.wrap(JsonParser.getMadrsTask()));
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class, intent).setup().get();
        idle();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Returns the first page's fragment, the object the reflective calls run on.
        Object page = pager.getAdapter().instantiateItem(pager, 0);
        Method title = TaskPageFragment.class.getDeclaredMethod("generateFeedbackTitleForScore", int.class);
        Method text = TaskPageFragment.class.getDeclaredMethod("generateFeedbackTextForScore", int.class);
        title.setAccessible(true);
        text.setAccessible(true);

        // Scores come in pairs, the low and high edge of one band, so i / 2 selects the band:
        // 0–12, 13–20, 21–27, 28–35, 36–44 and 45 up, with 60 tested. For example scores[3] = 20
        // gives index 1, the 12_20 strings, while 12 still maps to 0_12.
        int[] scores = {0, 12, 13, 20, 21, 27, 28, 35, 36, 44, 45, 60};
        int[] titles = {R.string.feedback_title_0_12, R.string.feedback_title_12_20, R.string.feedback_title_20_27,
                R.string.feedback_title_27_35, R.string.feedback_title_35_44, R.string.feedback_title_44};
        int[] texts = {R.string.feedback_text_0_12, R.string.feedback_text_12_20, R.string.feedback_text_20_27,
                R.string.feedback_text_27_35, R.string.feedback_text_35_44, R.string.feedback_text_44};
        for (int i = 0; i < scores.length; i++) {
            assertEquals("score " + scores[i], activity.getString(titles[i / 2]), title.invoke(page, scores[i]));
            assertEquals("score " + scores[i], activity.getString(texts[i / 2]), text.invoke(page, scores[i]));
        }
    }
}
