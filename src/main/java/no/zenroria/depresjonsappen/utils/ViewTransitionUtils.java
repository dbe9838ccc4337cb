/*
 * Static helpers that move the UI between screens: placing a fragment in a container, opening the
 * video player, and replacing the task intro with the task screen. Each activity launch passes its
 * inputs as Intent extras under keys defined by the target activity.
 */
package no.zenroria.depresjonsappen.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.widget.Toast;

import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.player.PlayerActivity;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.task.main.TaskActivity;

import org.parceler.Parcels;

/**
 * Util class for common view transitions
 */
public class ViewTransitionUtils {
    /**
     * replace removes whatever fragment is in the container. It uses the platform android.app
     * fragment manager, and commit() applies the change asynchronously rather than at once.
     */
    public static void loadFragment(Activity activity, int fragmentContainer, Fragment fragment) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(fragmentContainer, fragment)
                .commit();
    }

    /**
     * Without a connection, only a short toast is shown and no activity starts. stepId may be null
     * and is forwarded as is.
     */
    public static void startVideoPlayer(Activity activity, String videoUrl, Integer stepId) {
        if (!InternetUtils.hasInternetConnection(activity)) {
            Toast.makeText(activity, "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra(PlayerActivity.ARG_URL_KEY, videoUrl);
        intent.putExtra(PlayerActivity.ARG_STEP_ID, stepId);
        activity.startActivity(intent);
    }

    /**
     * The task is wrapped with Parceler so TaskActivity can unwrap it. finish() after
     * startActivity removes the intro from the back stack, so Back from the task screen does not
     * return to it.
     */
    public static void startTaskActivityAndCloseIntro(TaskIntroActivity intro, Task task, boolean reviewMode,
                                                      long performanceDate) {
        Intent intent = new Intent(intro, TaskActivity.class);
        intent.putExtra(TaskActivity.TASK_ARG_KEY, Parcels.wrap(task));
        intent.putExtra(TaskActivity.REVIEW_MODE_ARG_KEY, reviewMode);
        intent.putExtra(TaskActivity.TASK_PERFORMANCE_DATE_ARG_KEY, performanceDate);

        intro.startActivity(intent);
        intro.finish();
    }
}
