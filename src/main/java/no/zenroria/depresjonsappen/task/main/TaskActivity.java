/*
 * Runs a task as pages in a ViewPager, built by TaskPagerAdapter from the Task, review mode and
 * performance date in the intent. The page fragments call back through TaskPagerCallbacks to move
 * to the next page, report and read answer scores, and finish or quit. A page change listener logs
 * user swipes with their direction and the page being left. It uses positionIndex, which also
 * tells the quit flow which question or step was shown. Survey scores live in allAnswers, one slot
 * per question, and their sum is the total score.
 */
package no.zenroria.depresjonsappen.task.main;

import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.databinding.ActivityTaskBinding;
import no.zenroria.depresjonsappen.models.Question;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.PopupUtils;
import no.zenroria.depresjonsappen.utils.TrackingEventsUtils;

import org.parceler.Parcels;

public class TaskActivity extends AppCompatActivity implements TaskPageFragment.TaskPagerCallbacks {
    public static final String TASK_ARG_KEY = "TASK_ARG_KEY";
    public static final String REVIEW_MODE_ARG_KEY = "REVIEW_MODE_ARG_KEY";
    public static final String TASK_PERFORMANCE_DATE_ARG_KEY = "TASK_PERFORMANCE_DATE_ARG_KEY";

    private Task task;
    private boolean reviewMode = false;
    private TaskPagerAdapter adapter;
    private ActivityTaskBinding binding;
    /**
     * One score per survey question in question order, each starting at 0; empty when the task has
     * no survey.
     */
    private ArrayList<Integer> allAnswers = new ArrayList<>();
    private long taskPerformanceDate;
    private PopupWindow quitPopup;
    /**
     * Set by moveToNextPage so that the resulting page change is not logged as a swipe.
     */
    private boolean moveToNextClicked = false;
    /**
     * Index of the page shown; it picks the question or step used for swipe and cancel tracking.
     */
    private int positionIndex = 0;
    /**
     * Furthest page reached, used by updateScore to spot answers changed on earlier pages.
     */
    private int maxPositionIndex = 0;
    /**
     * Set by updateScore, reported with the next swipe and then cleared.
     */
    private boolean curAnswerChanged = false;

    @Override
    protected void onStart() {
        super.onStart();

        // For example, order 2 gives the tag Task_2_Screen.
        String tag = String.format("Task_%d_Screen", task.getOrder());
        SHApp.getInstance().tracking.logScreenTag(tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task);

        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey(TASK_ARG_KEY)) {
            task = Parcels.unwrap(args.getParcelable(TASK_ARG_KEY));
            // These default to false and 0 when the extras are absent.
            reviewMode = args.getBoolean(REVIEW_MODE_ARG_KEY);
            taskPerformanceDate = args.getLong(TASK_PERFORMANCE_DATE_ARG_KEY);

            SHApp.getInstance().tracking.logStartOpenTest(task.getType().name(), task.getTitle(), task.getId(), reviewMode);
        } else {
            return;
        }

        // Filling each slot with 0 lets updateScore's set and getLastAnswerForIndex's get work for
        // every question before any answer.
        if (task.getSurvey() != null) {
            for (Question question : task.getSurvey().getQuestions()) {
                allAnswers.add(0);
            }
        }

        // pass all bundle arguments to task pager fragments
        adapter = new TaskPagerAdapter(getSupportFragmentManager(), task, reviewMode, taskPerformanceDate);
        binding.pager.setAdapter(adapter);

        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int newPositionIndex) {
                // Button moves clear the flag and log no swipe.
                if (!moveToNextClicked) {
                    SHApp.getInstance().tracking.logSwipeEvent();
                    // Direction compares the new page with the one being left; for example, moving
                    // from page 2 to page 1 is backward and the event carries question or step 2,
                    // since positionIndex is updated only afterwards.
                    TrackingEventsUtils.SwipeDirection swipeDirection = newPositionIndex > positionIndex ?
                            TrackingEventsUtils.SwipeDirection.forward : TrackingEventsUtils.SwipeDirection.backward;

                    // Tasks without a survey are logged by step, and survey tasks by question
                    // together with the changed flag.
                    if (task.getSurvey() == null)
                        SHApp.getInstance().tracking.logSwipeEventStep(swipeDirection, task, task.getSteps().get(positionIndex));
                    else {
                        SHApp.getInstance().tracking.logSwipeEventQuestion(swipeDirection, task, task.getSurvey().getQuestions().get(positionIndex), curAnswerChanged);
                    }
                    curAnswerChanged = false;
                    positionIndex = newPositionIndex;
                } else {
                    moveToNextClicked = false;
                    positionIndex = newPositionIndex;
                }
                // It only grows, so going back to earlier pages keeps the furthest reached.
                if (newPositionIndex > maxPositionIndex) {
                    maxPositionIndex = newPositionIndex;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back while the quit popup is shown closes the screen, otherwise ask first
        if (quitPopup != null) {
            super.onBackPressed();
        } else {
            displayQuitPopup();
        }
    }

    @Override
    public void moveToNextPage(int curPageIndex) {
        // Set before the page change so that onPageSelected sees a button move.
        moveToNextClicked = true;
        binding.pager.setCurrentItem(curPageIndex + 1);
    }

    @Override
    public int getTotalScore() {
        // Sum of all slots; for example, answers 1, 0 and 3 give 4, and a task without a survey
        // gives 0.
        int score = 0;
        for (Integer itemScore : allAnswers) {
            score += itemScore;
        }
        return score;
    }

    @Override
    public void finishTask() {
        // Only an id of -1 also logs the welcome finish event.
        if (task.getId() == -1) {
            SHApp.getInstance().tracking.logFinishWelcome();
        }
        finish();
    }

    @Override
    public void displayQuitPopup() {
        // The popup is stored so onBackPressed can tell it is showing; onDismiss clears it again.
        quitPopup = PopupUtils.showFeedbackPopup(this, false, task.getOrder(), null, getString(R.string.want_to_cancel_task), null, null,
                new PopupUtils.FeedbackPopupListener() {
                    @Override
                    public void onDismiss() {
                        quitPopup = null;
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // In review mode nothing is stored or logged as a cancellation; only the
                        // Cancel screen is logged before closing.
                        if (!reviewMode) {
                            TaskPerformance taskPerformance = new TaskPerformance(task.getId(), true, -1);
                            DatabaseHandler.getInstance().addTaskPerformance(taskPerformance);

                            // The shown page's question id is sent for survey tasks and its step
                            // id otherwise, both picked by positionIndex.
                            SHApp.getInstance().tracking.logCancelTask(task, task.getSurvey() != null ? task.getSurvey().getQuestions().get(positionIndex).getId() :
                                    task.getSteps().get(positionIndex).getId(), task.getSurvey() != null);
                        }

                        Bundle b = new Bundle();
                        b.putBoolean("has_cancel_feedback", task.getCancelFeedback() != null);
                        SHApp.getInstance().tracking.logScreen(TrackingEventsUtils.Screens.Cancel, b);

                        finish();
                    }
                });
    }

    @Override
    public void updateScore(int currentScore, int index) {
        // True only when answering on a page before the furthest reached and the question is
        // SINGLE_RADIO; for example, after reaching page 4, changing the radio answer on page 2
        // sets it. This reads the survey, so it applies to survey tasks.
        curAnswerChanged = positionIndex < maxPositionIndex && task.getSurvey().getQuestions().get(positionIndex).getType() == Question.QuestionType.SINGLE_RADIO;
        SHApp.getInstance().tracking.logUserQuestionAnswerChange(task.getSurvey().getQuestions().get(positionIndex).getId(), currentScore);
        // Overwrites the slot for index, so only the latest answer to each question counts toward
        // getTotalScore.
        allAnswers.set(index, currentScore);
    }

    @Override
    public int getLastAnswerForIndex(int scoreIndex) {
        // Returns 0 until that question has been answered.
        return allAnswers.get(scoreIndex);
    }
}
