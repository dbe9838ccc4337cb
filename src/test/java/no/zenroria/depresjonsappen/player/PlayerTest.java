/*
 * Checks the video player screen: opening from a URL in full-screen mode and switching the
 * play/pause icon. It also checks hiding and showing the controls on a tap, the controls hiding by
 * themselves, and closing at once without a URL. icon reads the resource id the play/pause
 * drawable was created from. controls gives one character per control, + for visible and -
 * otherwise, in the order play/pause, seek bar, exit.
 */
package no.zenroria.depresjonsappen.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.utils.ViewTransitionUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PlayerTest extends AppTest {

    private static int icon(PlayerActivity player) {
        return shadowOf(((ImageButton) player.findViewById(R.id.play_pause_bt)).getDrawable()).getCreatedFromResId();
    }

    private static String controls(PlayerActivity player) {
        String shown = "";
        for (int id : new int[]{R.id.play_pause_bt, R.id.seekBar, R.id.exit_bt}) {
            shown += player.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return shown;
    }

    @Test
    public void thePlayerPlaysPausesAndHidesItsControls() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain host activity starts the player, and openNext gives back the activity it
        // launched.
        ViewTransitionUtils.startVideoPlayer(page, "https://example.com/videos/slow-breathing.mp4", 11);
        PlayerActivity player = openNext(page, PlayerActivity.class);
        assertTrue((player.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        assertEquals("+++", controls(player));
        assertEquals(View.GONE, player.findViewById(R.id.loader).getVisibility());
        // The pause icon shows, so playback starts by itself, and the loader is already gone.
        assertEquals(R.drawable.ic_pause, icon(player));

        // Each tap on the button flips the icon between play and pause.
        click(player.findViewById(R.id.play_pause_bt));
        assertEquals(R.drawable.ic_play, icon(player));
        click(player.findViewById(R.id.play_pause_bt));
        assertEquals(R.drawable.ic_pause, icon(player));

        View screen = ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        // A tap on the screen's root content view hides all three controls, and a second tap shows
        // them.
        click(screen);
        assertEquals("---", controls(player));
        click(screen);
        assertEquals("+++", controls(player));
        // After 2.3 seconds of real sleep and an idle, the shown controls must have hidden by
        // themselves.
        Thread.sleep(2300);
        idle();
        assertEquals("---", controls(player));

        click(player.findViewById(R.id.exit_bt));
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutAUrlThePlayerClosesAtOnce() {
        // The system neither starts nor resumes an activity that finished in onCreate.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, new Intent()).create().get();
        // An empty intent carries no URL, and create alone must already mark the screen finishing.
        assertTrue(player.isFinishing());
    }
}
