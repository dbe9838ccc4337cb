/*
 * Shows one page of a task inside the task pager: either a step's instruction paragraphs or a
 * single survey question, chosen by whether the task has a survey. onCreateView reads the page
 * from the fragment arguments, asks the host activity for any answer it already holds, and fills a
 * RecyclerView through setup() with an adapter that also serves as the TaskContent this fragment
 * queries. Answers reach the host through TaskPagerCallbacks and the database through
 * DatabaseHandler, unless review mode is on, in which case earlier stored answers are only
 * displayed. The next button may show a page feedback popup first, then processPageChange either
 * moves the pager forward or, on the last page, records the performance, shows success feedback
 * and finishes the task.
 */
package no.zenroria.depresjonsappen.task.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.AlternativeThought;
import no.zenroria.depresjonsappen.database.models.HistoricTaskAnswer;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.databinding.FragmentTaskPageBinding;
import no.zenroria.depresjonsappen.models.Question;
import no.zenroria.depresjonsappen.models.Step;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.task.intro.ParagraphAdapter;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.PopupUtils;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;
import no.zenroria.depresjonsappen.utils.ViewTransitionUtils;

import org.parceler.Parcels;

public class TaskPageFragment extends Fragment implements View.OnClickListener, ParagraphAdapter.ParagraphMediaCallbacks, TaskContentDelegate {

    private static final String TAG = TaskPageFragment.class.getSimpleName();

    private static final String ARG_TASK = "ARG_TASK";
    private static final String ARG_INDEX = "ARG_INDEX";
    private static final String ARG_REVIEW_MODE = "ARG_REVIEW_MODE";
    private static final String ARG_TASK_PERFORMANCE_DATE = "ARG_TASK_PERFORMANCE_DATE";

    private FragmentTaskPageBinding binding;
    private TaskPagerCallbacks callbacks;
    private Task task;
    /**
     * Zero-based position of this page among the task's steps or survey questions.
     */
    private int pageIndex;
    /**
     * When true, answers are loaded from earlier records and nothing is written to the database.
     */
    private boolean reviewMode;
    private Calendar taskPerformanceDate;
    private TaskContent taskContent;
    /**
     * Answer the host already held for this page when the view was created; stays 0 for tasks
     * without a survey.
     */
    private int lastSelectedAnswer = 0;
    /**
     * Becomes true once this fragment instance has handled a forward move, and feeds the tracking
     * flag for survey pages.
     */
    private boolean movedToNext = false;
    /**
     * Last radio option reported by the adapter; stays null until the user picks one.
     */
    private Integer optionIndex;


    public TaskPageFragment() {
        // Created here so onCreateView can load the stored millis into an existing Calendar rather
        // than building one.
        taskPerformanceDate = Calendar.getInstance();
    }


    /**
     * Implemented by the host activity, which owns the running score and the pager; every page
     * talks to its siblings only through it.
     */
    public interface TaskPagerCallbacks {

        void moveToNextPage(int pageIndex);

        void finishTask();

        void displayQuitPopup();

        void updateScore(int score, int pageIndex);

        int getTotalScore();

        int getLastAnswerForIndex(int pageIndex);

    }


    /**
     * The Task is wrapped with Parceler because a Bundle only accepts Parcelable values; the date
     * is passed as epoch millis and rebuilt into a Calendar in onCreateView.
     */
    public static TaskPageFragment newInstance(Task task, int pageIndex, boolean reviewMode, long taskPerformanceDate) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TASK, Parcels.wrap(task));
        args.putInt(ARG_INDEX, pageIndex);
        args.putBoolean(ARG_REVIEW_MODE, reviewMode);
        args.putLong(ARG_TASK_PERFORMANCE_DATE, taskPerformanceDate);
        TaskPageFragment fragment = new TaskPageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_page, container, false);

        // Retrieve all the arguments sent via bundle
        task = Parcels.unwrap(getArguments().getParcelable(ARG_TASK));
        pageIndex = getArguments().getInt(ARG_INDEX);
        reviewMode = getArguments().getBoolean(ARG_REVIEW_MODE);
        taskPerformanceDate.setTimeInMillis(getArguments().getLong(ARG_TASK_PERFORMANCE_DATE));

        // Check if user already set score before and saved it to taskActivity
        if (task.getSurvey() != null) {
            // Depends on onAttach having run first, which the fragment lifecycle guarantees, so
            // callbacks is already set.
            lastSelectedAnswer = callbacks.getLastAnswerForIndex(pageIndex);
        }

        setup();

        // Set listeners for UI components
        binding.cancelBt.setOnClickListener(this);
        binding.nextFinishBt.setOnClickListener(this);

        return binding.getRoot();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host must be a TaskActivity; on any other host only a log entry is written and
            // callbacks keeps its previous value.
            callbacks = (TaskActivity) activity;
        } catch(ClassCastException ex) {
            Log.i(TAG, "error attaching to activity");
        }
    }


    private void setup() {
        binding.taskContentRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // If the current task is a questionnaire use question adapter, else use paragraph adapter
        if (task.getSurvey() == null) {
            TaskParagraphAdapter paragraphAdapter = new TaskParagraphAdapter(this);
            taskContent = paragraphAdapter;
            binding.taskContentRv.setAdapter(paragraphAdapter);
            // Paragraph pages index the step list directly, so pageIndex must be below the number
            // of steps.
            Step currentStep = task.getSteps().get(pageIndex);
            paragraphAdapter.setItems(currentStep.getInstructions());

        } else {
            // The second flag is true only when this task's id equals the Madrs task id; review
            // mode is passed along to the adapter.
            TaskSurveyAdapter questionAdapter = new TaskSurveyAdapter(this, (task.getId() == JsonParser.getMadrsTask().getId()), reviewMode);
            questionAdapter.setHasStableIds(true);
            taskContent = questionAdapter;
            binding.taskContentRv.setAdapter(questionAdapter);
            Question currentQuestion = task.getSurvey().getQuestions().get(pageIndex);
            questionAdapter.setQuestion(currentQuestion);

            // Prepopulate with last answer if not in review mode
            if (!reviewMode) {
                questionAdapter.setAnswer(lastSelectedAnswer);
            } else {
                // In review mode get the answer from the alternative thoughts or from the historic answers
                int prevAnswer = 0;
                if (JsonParser.isAlternativeThoughtTask(task.getId())) {
                    for (AlternativeThought at : DatabaseHandler.getInstance().getAlternativeThoughtByTaskId(task.getId())) {
                        // Stored alternative thoughts are matched to this page by comparing their
                        // question title with the question text; the first match wins, and
                        // prevAnswer stays 0 if none matches.
                        if (at.getQuestionTitle().equals(task.getSurvey().getQuestions().get(pageIndex).getText())) {
                            prevAnswer = at.getValue();
                            break;
                        }
                    }
                } else {
                    // Looks up answers saved for this task, page and performance date; only the
                    // first returned entry is used, and an empty result leaves the answer at 0.
                    List<HistoricTaskAnswer> prevHistoricAnswers = DatabaseHandler.getInstance().getHistoricTaskAnswers(task.getId(), pageIndex, taskPerformanceDate);
                    if (prevHistoricAnswers.size() > 0) {
                        HistoricTaskAnswer prevHistoricAnswer = prevHistoricAnswers.get(0);
                        prevAnswer = prevHistoricAnswer.getValue();
                    }
                }

                questionAdapter.setAnswer(prevAnswer);
            }

            // Let the list fill its parent
            ViewGroup.LayoutParams params = binding.taskContentRv.getLayoutParams();
            // Set only for survey pages; paragraph pages keep the height from the layout.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.taskContentRv.setLayoutParams(params);
        }

        // A one-page task hides the bar, though its progress is still set below.
        if (getNumberOfPages() == 1) {
            binding.progressPb.setVisibility(View.GONE);
        }

        // Set progress
        binding.progressPb.setProgress(((pageIndex + 1) * 100 / getNumberOfPages()));

        if (pageIndex == getNumberOfPages() - 1) {
            // The last page relabels the next button so it reads as finishing the task.
            binding.nextFinishBt.setText(getString(R.string.done));
        }
    }


    private int getNumberOfPages() {
        // Counts pages the same way as TaskPagerAdapter.getCount, so the progress bar and the done
        // label agree with the pager.
        return (task.getSurvey() == null ? task.getSteps().size() : task.getSurvey().getQuestions().size());
    }


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.cancel_bt:
                callbacks.displayQuitPopup();
                break;
            case R.id.next_finish_bt:
                // Check if need to show extra popup
                if (taskContent.getPageFeedback() != null && !taskContent.getPageFeedback().isEmpty()) {
                    // Page feedback must be confirmed before the page changes; cancelling or
                    // dismissing the popup leaves the user on this page.
                    PopupUtils.showFeedbackPopup(getActivity(), true, task.getOrder(), null, taskContent.getPageFeedback(), null, null, new PopupUtils.FeedbackPopupListener() {

                        @Override
                        public void onConfirm() {
                            processPageChange();
                        }

                        @Override
                        public void onCancel() {
                            // nothing to do here
                        }

                        @Override
                        public void onDismiss() {
                            // nothing to do here
                        }
                    });
                } else {
                    processPageChange();
                }

                break;
        }
    }


    private void processPageChange() {
        // Check if question answered and update progress
        if (taskContent.getLastAnswerValue() > -1) {
            // Update total score
            callbacks.updateScore(taskContent.getLastAnswerValue(), pageIndex);

            // Save task to database if not in review mode
            if (!reviewMode) {
                // Check if task is an alternative thought task
                if (JsonParser.isAlternativeThoughtTask(task.getId())) {
                    DatabaseHandler.getInstance().setAlternativeThought(task, taskContent.getQuestionText(), pageIndex, taskContent.getLastAnswerValue());
                } else {
                    // notifyScore already writes each answer as it changes; this write stores the
                    // value held when the page is left.
                    DatabaseHandler.getInstance().setCustomTaskPerformance(task.getId(), pageIndex, taskContent.getLastAnswerValue());
                }
            }
        }

        if (pageIndex == getNumberOfPages() - 1) {
            if (!reviewMode) {
                // The total is read from the host after updateScore above, so it already includes
                // this last page's answer.
                TaskPerformance taskPerformance = new TaskPerformance(task.getId(), false, callbacks.getTotalScore());
                DatabaseHandler.getInstance().addTaskPerformance(taskPerformance);
            }

            // Check if need to add dashboard message
            if (task.getDashboardFeedback() != null && !task.getDashboardFeedback().isEmpty() && !reviewMode) {
                // The dashboard message is written only outside review mode, while the success
                // popup below also appears in review mode.
                SharedPrefUtils.setDashboardMessage(task.getDashboardFeedback());
            }

            // Check if need to show extra popup with success message
            if (task.getSuccessFeedback() != null && !task.getSuccessFeedback().isEmpty()) {
                // For the Madrs task the total score picks both text and title, for example 21
                // falls in the 20–27 band; other tasks show their fixed success text with no
                // title. The popup appears only if the task has non-empty success feedback, and
                // finishTask runs only on confirm.
                PopupUtils.showFeedbackPopup(getActivity(), true, task.getOrder(), null, (JsonParser.isMadrsTask(task) ? generateFeedbackTextForScore(callbacks.getTotalScore()) : task.getSuccessFeedback()), (JsonParser.isMadrsTask(task) ? generateFeedbackTitleForScore(callbacks.getTotalScore()) : null), null, new PopupUtils.FeedbackPopupListener() {

                    @Override
                    public void onConfirm() {
                        callbacks.finishTask();
                    }

                    @Override
                    public void onCancel() {
                        // nothing to do here
                    }

                    @Override
                    public void onDismiss() {
                        // nothing to do here
                    }
                });
            } else {
                callbacks.finishTask();
            }
        } else {
            SHApp.getInstance().tracking.logClickNext();

            //Log tracking event.
            if (task.getSurvey() == null) {
                SHApp.getInstance().tracking.logClickNextStep(task, task.getSteps().get(pageIndex));
            } else {
                // The flag is true only if this fragment already moved forward once and the option
                // now selected differs from the answer it loaded at creation.
                SHApp.getInstance().tracking.logClickNextQuestion(task, task.getSurvey().getQuestions().get(pageIndex), movedToNext && optionIndex != null && optionIndex != lastSelectedAnswer);
            }
            // Set after logging, so the first forward move from this page always logs the flag as
            // false.
            movedToNext = true;

            // The host decides which page follows; this fragment only reports its own index.
            callbacks.moveToNextPage(pageIndex);
        }
    }


    private String generateFeedbackTitleForScore(int score) {
        // Bands are checked from low to high, so each score falls in the first band whose upper
        // bound it does not exceed; scores above 44 take the last string.
        return  score <= 12 ?
                getString(R.string.feedback_title_0_12) :
                    score <= 20 ?
                            getString(R.string.feedback_title_12_20) :
                                score <= 27 ?
                                        getString(R.string.feedback_title_20_27) :
                                            score <= 35 ?
                                                getString(R.string.feedback_title_27_35) :
                                                    score <= 44 ?
                                                        getString(R.string.feedback_title_35_44) :
                                                            getString(R.string.feedback_title_44);
    }


    private String generateFeedbackTextForScore(int score) {
        // Uses the same score bands as the title method so title and text always belong to the
        // same range.
        return score <= 12 ?
                getString(R.string.feedback_text_0_12) :
                    score <= 20 ?
                            getString(R.string.feedback_text_12_20) :
                                score <= 27 ?
                                        getString(R.string.feedback_text_20_27) :
                                            score <= 35 ?
                                                getString(R.string.feedback_text_27_35) :
                                                    score <= 44 ?
                                                        getString(R.string.feedback_text_35_44) :
                                                            getString(R.string.feedback_text_44);
    }


    @Override
    public void onPlayClicked(String url) {
        // Uses the current step's id, so it only applies on paragraph pages, where this fragment
        // is the media callback.
        ViewTransitionUtils.startVideoPlayer(getActivity(), url, task.getSteps().get(pageIndex).getId());
    }


    @Override
    public void enableNextButton(boolean enabled) {
        // Called by the content adapter, which decides when the page has enough input to continue.
        binding.nextFinishBt.setEnabled(enabled);
    }


    @Override
    public void notifyScore(int score) {
        // Called by the adapter on each answer change, so the host's score and the stored answer
        // follow the selection before the page is left.
        callbacks.updateScore(score, pageIndex);

        // Save task to database if not in review mode
        if (!reviewMode) {
            // Check if task is an alternative thought task
            if (JsonParser.isAlternativeThoughtTask(task.getId())) {
                DatabaseHandler.getInstance().setAlternativeThought(task, taskContent.getQuestionText(), pageIndex, score);
            } else {
                DatabaseHandler.getInstance().setCustomTaskPerformance(task.getId(), pageIndex, score);
            }
        }
    }


    @Override
    public void onRadioUpdated(int optionIndex) {
        // Only recorded here; it is read when the next tap is logged for tracking.
        this.optionIndex = optionIndex;
    }
}
