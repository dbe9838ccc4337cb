/*
 * Profile screen that shows the user's picture and name, both stored through SharedPrefUtils, plus
 * three tabs whose feedback is built off the main thread and handed to a FeedbackAdapter. Choosing
 * a tab records its index in the adapter, shows the progress bar and starts an AsyncTask. Both
 * task classes turn stored answers into FeedbackSection lists, drop empty sections, and in
 * onPostExecute either fill the adapter or show the no-content view. Loads are started from
 * onResume, which clears the tab group and rechecks the saved tab. Name edits are saved as they
 * happen, and the picture is replaced through the image-cropping library's activity.
 */
package no.zenroria.depresjonsappen.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.AlternativeThought;
import no.zenroria.depresjonsappen.database.models.CustomTaskAnswer;
import no.zenroria.depresjonsappen.databinding.FragmentProfileBinding;
import no.zenroria.depresjonsappen.models.FeedbackSection;
import no.zenroria.depresjonsappen.models.FeedbackTask;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

/**
 * Displays Profile feedback
 */
public class ProfileFragment extends Fragment implements TextWatcher, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Set in onCreateView and used later by the AsyncTask callbacks on the main thread.
     */
    FragmentProfileBinding binding;
    /**
     * A new adapter is created in setup each time the view is created, so the tab index it stores
     * starts again at 0.
     */
    private FeedbackAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_profile, container, false);

        // Runs before the listeners are attached, so its setText and check calls neither save the
        // name nor start a load.
        setup();

        // listeners
        binding.profileImage.setOnClickListener(this);
        binding.profileName.addTextChangedListener(this);
        binding.tabsRg.setOnCheckedChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // clear the selection so checking the saved tab again reloads its feedback
        binding.tabsRg.check(-1);
        // Covers the three indices that onCheckedChanged stores. Checking the matching button
        // fires onCheckedChanged, which reloads that tab.
        switch (adapter.getLastSelectedTabIndex()) {
            case 0:
                binding.newPatternsRb.setChecked(true);
                break;
            case 1:
                binding.myStrengthsRb.setChecked(true);
                break;
            case 2:
                binding.depressedMeRb.setChecked(true);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without an attached activity there is no content resolver to read the cropped image, so
        // the result is dropped.
        if (getActivity() == null) {
            return;
        }
        // handle result of the crop image activity
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // Result codes other than OK and the crop error, such as a cancel, leave the picture
            // unchanged.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), result.getUri());
                    // The bitmap is stored first and then read back, so the view shows the image
                    // as saved in preferences.
                    SharedPrefUtils.setProfileImage(bitmap);
                    binding.profileImage.setImageBitmap(SharedPrefUtils.getUserImage());
                } catch (IOException e) {
                    // On a read failure the previous picture stays and only the stack trace is
                    // printed.
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Toast.makeText(getActivity(), error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void setup() {
        // set the image in case one was saved in shared prefs
        binding.profileImage.setImageBitmap(SharedPrefUtils.getUserImage());
        binding.profileName.setText(SharedPrefUtils.getUsername());
        // The change listener is not attached yet, so this check only marks the default tab and
        // loads nothing.
        binding.tabsRg.check(R.id.new_patterns_rb); // show new patterns by default

        adapter = new FeedbackAdapter();
        binding.feedbackRv.setAdapter(adapter);
        binding.feedbackRv.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // saves the value every time the user modifies it
    @Override
    public void afterTextChanged(Editable s) {
        // Called after every edit, so each keystroke writes the full current name.
        SharedPrefUtils.setUsername(s.toString());
    }

    @Override
    public void onClick(View view) {
        // open up an activity that handles taking or selecting image from gallery
        CropImage
                .activity()
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setBackgroundColor(getResources().getColor(R.color.colorPrimary_50))
                .start(getActivity());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Also runs for the -1 sent when onResume clears the group; that id hits the default
        // branch, and the setChecked call right after it starts a load that hides the bar again.
        binding.progressBar.setVisibility(View.VISIBLE);
        switch (checkedId) {
            case R.id.new_patterns_rb:
                // The index is stored before the load starts, so the rows bound after setItems use
                // this tab's wording and headings.
                adapter.setLastSelectedTabIndex(0);
                // Sections appear in the order the ids are passed here: thoughts first, then
                // actions.
                new FeedbackTasksForAlternativeTask().execute(JsonParser.THOUGHTS_TASK_ID, JsonParser.ACTIONS_TASK_ID);
                break;
            case R.id.my_strengths_rb:
                adapter.setLastSelectedTabIndex(1);
                new FeedbackTasksForCustomTask().execute(JsonParser.STRENGTHS_TASK_ID);
                break;
            case R.id.depressed_me_rb:
                adapter.setLastSelectedTabIndex(2);
                // Eight custom tasks are loaded; their sections keep this argument order, and any
                // with no qualifying answers are left out.
                new FeedbackTasksForCustomTask().execute(JsonParser.STETHOSCOPE_TASK_ID,
                        JsonParser.CALENDAR_TASK_ID,
                        JsonParser.TRAUMA_TASK_ID,
                        JsonParser.PEOPLE_TASK_ID,
                        JsonParser.SYMPTOMS_TASK_ID,
                        JsonParser.FEELINGS_TASK_ID,
                        JsonParser.ACTIONS_TASK_ID,
                        JsonParser.THOUGHTS_TASK_ID);
                break;
            default:
                break;
        }
    }

    // Extract feedback for thoughts and actions
    private class FeedbackTasksForAlternativeTask extends AsyncTask<Integer, Void, List<FeedbackSection>> {

        @Override
        protected List<FeedbackSection> doInBackground(Integer... customTaskIds) {
            // Runs on a background thread and builds at most one section per custom task id, in
            // argument order.
            List<FeedbackSection> feedbackSections = new ArrayList<>();
            for (int customTaskId : customTaskIds) {
                // get answers only for given customtask id
                List<AlternativeThought> queryResult = DatabaseHandler.getInstance().getAlternativeThoughtByCustomTaskId(customTaskId);

                // group answers by task id
                HashMap<Integer, ArrayList<AlternativeThought>> map = new HashMap<>();
                // Answers are grouped by task id so that each task yields at most one
                // FeedbackTask.
                for (AlternativeThought item : queryResult) {
                    if (!map.containsKey(item.getTaskId())) {
                        map.put(item.getTaskId(), new ArrayList<AlternativeThought>());
                    }
                    map.get(item.getTaskId()).add(item);
                }

                // collect the titles of all questions answered with yes
                ArrayList<FeedbackTask> tasks = new ArrayList<>();
                // HashMap iteration order is unspecified, so the order of tasks inside a section
                // need not match the order the answers were stored in.
                Iterator<Map.Entry<Integer, ArrayList<AlternativeThought>>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, ArrayList<AlternativeThought>> pair = it.next();

                    ArrayList<String> titles = new ArrayList<>();
                    int taskId = pair.getKey();
                    Task alternativeTask = JsonParser.getTaskForId(taskId);
                    // For example, answers with values 1 and 0 for one task and 0 for another give
                    // one FeedbackTask holding the first answer's title; the second task has no
                    // titles and is skipped.
                    for (AlternativeThought item : pair.getValue()) {
                        // if user answered yes to this question
                        if (item.getValue() >= 1) {
                            titles.add(item.getQuestionTitle());
                        }
                    }
                    if (!titles.isEmpty()) {
                        // The id is taken from the looked-up task, and the adapter later uses it
                        // to find the heading title.
                        tasks.add(new FeedbackTask(alternativeTask.getId(), titles));
                    }
                    it.remove(); // avoids a ConcurrentModificationException
                }
                FeedbackSection section = new FeedbackSection(customTaskId, tasks);
                // trim runs before the emptiness check, so a section that ends up with no tasks is
                // not shown.
                section.trim();
                if (!section.getFeedbackTasks().isEmpty()) {
                    feedbackSections.add(section);
                }
            }

            return feedbackSections;
        }

        @Override
        protected void onPostExecute(List<FeedbackSection> sections) {
            // On an empty result the adapter keeps its previous items, but the list is hidden
            // behind the no-content view.
            if (sections.isEmpty()) {
                binding.feedbackRv.setVisibility(View.GONE);
                binding.noContentLl.setVisibility(View.VISIBLE);
            } else {
                adapter.setItems(sections);
                binding.feedbackRv.setVisibility(View.VISIBLE);
                binding.noContentLl.setVisibility(View.GONE);
            }
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    // Extract feedback from the survey answers of the given custom tasks
    private class FeedbackTasksForCustomTask extends AsyncTask<Integer, Void, List<FeedbackSection>> {

        @Override
        protected List<FeedbackSection> doInBackground(Integer... customTaskIds) {
            List<FeedbackSection> feedbackSections = new ArrayList<>();
            for (int customTaskId : customTaskIds) {
                // get answers only for given customtask id
                List<CustomTaskAnswer> queryResult = DatabaseHandler.getInstance().getCustomTaskAnswer(customTaskId);

                // At most one FeedbackTask is built per section, under the custom task's own id;
                // the adapter adds task headings only on tab 0, which this loader does not serve.
                ArrayList<String> titles = new ArrayList<>();
                Task customTask = JsonParser.getTaskForId(customTaskId);
                ArrayList<FeedbackTask> tasks = new ArrayList<>();
                for (CustomTaskAnswer item : queryResult) {
                    // If the task or its survey is missing, every answer is ignored and the
                    // section is dropped.
                    if (customTask != null && customTask.getSurvey() != null) {
                        // for actions and thoughts only answers with a value of at least 5 count,
                        // for the other tasks every answer with a value of at least 1
                        if (customTaskId == JsonParser.getActionsTask().getId() ||
                                customTaskId == JsonParser.getThoughtsTask().getId()) {
                            // For example, actions answers with values 3 and 6 contribute only the
                            // second question, while people answers with those values would both
                            // count.
                            if (item.getValue() >= 5) {
                                // The answer's question index selects the question text from the
                                // task's survey.
                                titles.add(customTask.getSurvey().getQuestions().get(item.getQuestionIndex()).getText());
                            }
                        } else if (item.getValue() >= 1) {
                            titles.add(customTask.getSurvey().getQuestions().get(item.getQuestionIndex()).getText());
                        }
                    }
                }
                if (!titles.isEmpty()) {
                    tasks.add(new FeedbackTask(customTaskId, titles));
                }

                FeedbackSection section = new FeedbackSection(customTaskId, tasks);
                section.trim();
                if (!section.getFeedbackTasks().isEmpty()) {
                    feedbackSections.add(section);
                }
            }

            return feedbackSections;
        }

        /**
         * The same result handling as the alternative-thought loader: either fill the adapter or
         * show the no-content view, then hide the progress bar.
         */
        @Override
        protected void onPostExecute(List<FeedbackSection> sections) {
            if (sections.isEmpty()) {
                binding.feedbackRv.setVisibility(View.GONE);
                binding.noContentLl.setVisibility(View.VISIBLE);
            } else {
                adapter.setItems(sections);
                binding.feedbackRv.setVisibility(View.VISIBLE);
                binding.noContentLl.setVisibility(View.GONE);
            }
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
