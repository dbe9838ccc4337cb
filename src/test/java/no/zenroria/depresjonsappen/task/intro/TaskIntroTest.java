/*
 * Covers the intro pager shown before a task: its pages, page indicator, skip and start buttons,
 * links in paragraphs and the video play button. Helpers select a pager page and read its
 * fragment's view, take rows of that page's paragraph list, and check that the intro started
 * TaskActivity and finished itself. Tasks come from JsonParser and are opened through AppTest
 * helpers after the welcome flow.
 */
package no.zenroria.depresjonsappen.task.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.models.Instruction;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.player.PlayerActivity;
import no.zenroria.depresjonsappen.task.main.TaskActivity;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TaskIntroTest extends AppTest {

    private static View page(TaskIntroActivity intro, int index) {
        ViewPager pager = intro.findViewById(R.id.viewPager);
        // Selecting without animation and then idling lets the pager create and attach the page's
        // fragment, so the view read below exists.
        pager.setCurrentItem(index, false);
        idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    private static View row(View page, int index) {
        // getChildAt counts laid-out children, not adapter positions, so index 0 is the first row
        // shown.
        return ((RecyclerView) page.findViewById(R.id.paragraphsRv)).getChildAt(index);
    }

    private static void assertOpensTask(TaskIntroActivity intro) {
        // getNextStartedActivity removes the intent it returns, so each call sees only activities
        // started since the previous call.
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aTaskRowOpensItsIntroWhoseSkipAndStartOpenTheTask() {
        finishWelcome();
        MainActivity main = startMain();
        // Child 1 is the second row of the main screen's task list.
        click(((RecyclerView) main.findViewById(R.id.tasksRv)).getChildAt(1));
        TaskIntroActivity intro = openNext(main, TaskIntroActivity.class);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.circlePageIndicator).getVisibility());

        View first = page(intro, 0);
        assertEquals("When mood is low, big plans can feel heavy. Small steps are easier to take.\n", texts(first.findViewById(R.id.paragraphsRv)));
        // The first row of the second page is an image row: its play button is invisible and its
        // picture is not the placeholder drawable.
        View image = row(page(intro, 1), 0);
        assertEquals(View.INVISIBLE, image.findViewById(R.id.play_bt).getVisibility());
        ImageView picture = (ImageView) ((ViewGroup) image).getChildAt(0);
        assertNotEquals(R.drawable.placeholder, shadowOf(picture.getDrawable()).getCreatedFromResId());
        click(page(intro, 0).findViewById(R.id.skipIntroTv));
        assertOpensTask(intro);

        // Task 1 opened directly; on its page 2 skip is hidden and the start button opens the
        // task.
        intro = openTask(JsonParser.getTaskForId(1), false, 0);
        View last = page(intro, 2);
        assertEquals(View.GONE, last.findViewById(R.id.skipIntroTv).getVisibility());
        click(last.findViewById(R.id.startTaskBt));
        assertOpensTask(intro);
    }

    @Test
    public void oneIntroPageHidesTheIndicatorAndNoIntroGoesStraightToTheTask() {
        finishWelcome();
        JsonParser.getAllTasks(null);
        TaskIntroActivity intro = openTask(JsonParser.getTaskForId(3), false, 0);
        // For task 3 the indicator is invisible rather than gone, and page 0 hides skip.
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.circlePageIndicator).getVisibility());
        assertEquals(View.GONE, page(intro, 0).findViewById(R.id.skipIntroTv).getVisibility());

        // For task 2 openTask alone starts TaskActivity and finishes the intro, with no click
        // needed.
        assertOpensTask(openTask(JsonParser.getTaskForId(2), false, 0));
    }

    @Test
    public void aWebAddressInAParagraphIsALink() {
        // The listener would receive the tapped address; an empty one is enough since only the
        // link spans are checked.
        ParagraphAdapter adapter = new ParagraphAdapter(url -> { });
        adapter.setItems(Collections.singletonList(new Instruction(1, "", "More at www.example.com", null, null)));
        // A bare FrameLayout serves as parent so the holder can be created and bound without an
        // activity.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // The address has no scheme, yet the text still gets exactly one URL span.
        assertEquals(1, ((TextView) row.itemView.findViewById(R.id.text)).getUrls().length);
    }

    @Test
    public void aVideoRowsPlayButtonOpensThePlayerOrSaysThereIsNoConnection() {
        finishWelcome();
        JsonParser.getAllTasks(null);
        Task video = JsonParser.getTaskForId(2);
        // Copying the task's steps into its intro steps makes its video step appear as an intro
        // row with a visible play button.
        video.setIntroSteps(video.getSteps());
        TaskIntroActivity intro = openTask(video, false, 0);
        View play = row(page(intro, 0), 0).findViewById(R.id.play_bt);
        assertEquals(View.VISIBLE, play.getVisibility());

        click(play);
        Intent player = shadowOf(intro).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the step's video address under ARG_URL_KEY.
        assertEquals("https://example.com/videos/slow-breathing.mp4", player.getStringExtra(PlayerActivity.ARG_URL_KEY));

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same click shows a toast and starts nothing; the earlier
        // intent was already taken, so null here means no new start.
        shadowOf(network).setActiveNetworkInfo(null);
        click(play);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(intro).getNextStartedActivity());
    }
}
