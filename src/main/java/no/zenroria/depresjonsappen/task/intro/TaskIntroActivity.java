/*
 * Shows a task's intro steps as swipeable pages before the task itself. The Task comes from the
 * intent extras. Without it the screen closes, and without intro steps it hands straight over to
 * the task screen with the same review mode and performance date. Pages are TaskIntroPageFragment
 * instances, which call startTaskActivity when the user starts or skips.
 */
package no.zenroria.depresjonsappen.task.intro;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.databinding.ActivityTaskIntroBinding;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.TrackingEventsUtils;
import no.zenroria.depresjonsappen.utils.ViewTransitionUtils;

import org.parceler.Parcels;

public class TaskIntroActivity extends AppCompatActivity {
    public static final String ARG_TASK_KEY = "ARG_TASK_KEY";
    public static final String ARG_REVIEW_MODE_KEY = "ARG_REVIEW_MODE_KEY";
    public static final String ARG_TASK_PERFORMANCE_DATE_KEY = "ARG_TASK_PERFORMANCE_DATE_KEY";
    ActivityTaskIntroBinding binding;
    private Task task;
    private boolean reviewMode = false;
    /**
     * Read with getLong, so it is 0 when the extra is absent; it is only passed on to the task
     * screen.
     */
    private long taskPerformanceDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_intro);

        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey(ARG_TASK_KEY)) {
            task = Parcels.unwrap(args.getParcelable(ARG_TASK_KEY));

            Bundle b = new Bundle();
            b.putString("title", task.getTitle());
            // The type is logged as its enum name in lower case.
            b.putString("type", task.getType().name().toLowerCase());
            SHApp.getInstance().tracking.logScreen(TrackingEventsUtils.Screens.TestIntro, b);
        } else {
            finish();
            return;
        }

        // Read only when present, so review mode otherwise stays false.
        if (args.containsKey(ARG_REVIEW_MODE_KEY)) {
            reviewMode = args.getBoolean(ARG_REVIEW_MODE_KEY);
        }
        taskPerformanceDate = args.getLong(ARG_TASK_PERFORMANCE_DATE_KEY);
        if (task.getIntroSteps() == null || task.getIntroSteps().isEmpty()) {
            // no Intro steps: just proceed to the task
            startTaskActivity();
            return;
        }
        setup();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // For example, a task with order 3 logs the tag Task_3_IntroScreen.
        String tag = String.format("Task_%d_IntroScreen", task.getOrder());
        SHApp.getInstance().tracking.logScreenTag(tag);
    }

    private void setup() {
        // The pager adapter gets the same step list, so the indicator below counts the same pages.
        binding.viewPager.setAdapter(new TaskIntroPagerAdapter(getSupportFragmentManager(), task.getIntroSteps()));
        binding.circlePageIndicator.setViewPager(binding.viewPager);

        // Hide page indicator if just one page
        binding.circlePageIndicator.setVisibility(task.getIntroSteps().size() <= 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Public so the intro pages can start the task; it passes on the review mode and performance
     * date read in onCreate.
     */
    public void startTaskActivity() {
        ViewTransitionUtils.startTaskActivityAndCloseIntro(this, task, reviewMode, taskPerformanceDate);
    }
}
