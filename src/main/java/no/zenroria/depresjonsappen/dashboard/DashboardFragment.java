/*
 * Runs the home screen: the statistics counters, the task list, an HTML feedback message with
 * clickable links and, when its conditions hold, a support banner. onCreateView inflates the
 * layout, reads any task list from the arguments, wires the adapter through setup() and keeps the
 * host MainActivity as the callback target. Each onResume reloads the stats and all tasks, sizes
 * the list to the adapter's visible count and re-enables clicks, which onPause turns off again. A
 * tapped row returns through onTaskClicked, which passes the task to launchTask or, on the
 * freemium build, may show the premium popup instead.
 */
package no.zenroria.depresjonsappen.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.databinding.FragmentDashboardBinding;
import no.zenroria.depresjonsappen.debug.SetDateActivity;
import no.zenroria.depresjonsappen.debug.TaskListActivity;
import no.zenroria.depresjonsappen.main.MainActivity;
import no.zenroria.depresjonsappen.main.MainActivityCallbacks;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.utils.AppStatsUtils;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.PopupUtils;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

import org.parceler.Parcels;

/**
 * Represents the dashboard of the app, which is the home page of the app.
 */

public class DashboardFragment extends Fragment implements TaskAdapter.OnTaskClickedListener {

    /**
     * Bundle key under which newInstance stores the wrapped task list and onCreateView reads it
     * back.
     */
    private static final String ARG_TASKS = "ARG_TASKS";

    FragmentDashboardBinding binding;
    /**
     * Starts empty so it is never null; onResume replaces it with the full list from JsonParser,
     * and that list is the one the adapter receives.
     */
    private List<Task> tasks = new ArrayList<>();
    /**
     * Created in setup(); onResume and onPause both dereference it, so setup() must run first.
     */
    private TaskAdapter adapter;
    //Callbacks, delegates to MainActivity all actions taken on this fragment
    private MainActivityCallbacks mainActivityCallbacks;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(ARG_TASKS)) {
                // Parcels.unwrap reverses the Parcels.wrap done in newInstance.
                tasks = Parcels.unwrap(args.getParcelable(ARG_TASKS));
            }
        }

        setup();

        // Debug builds get two extra entry points: a long press on the tasks title opens
        // TaskListActivity, and the date button opens SetDateActivity. Other builds hide the date
        // button.
        if (SHApp.debug) {
            binding.tasksTitleTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), TaskListActivity.class));
                    return true;
                }
            });
            binding.buttonDateBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), SetDateActivity.class));
                }
            });

        } else {
            binding.buttonDateBt.setVisibility(View.GONE);
        }

        binding.appSupportBannerBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismissal is stored, so the check below stays false on every later view of
                // the dashboard.
                SharedPrefUtils.dismissedBanner();
                binding.appSupportBanner.setVisibility(View.GONE);
            }
        });
        // The banner is made visible only on the paid build when it has not been dismissed;
        // otherwise it keeps the visibility set in the layout.
        if (!SHApp.isFreemium && !SharedPrefUtils.userDismissedBanner()) {
            //Only display banner for pay per use version
            binding.appSupportBanner.setVisibility(View.VISIBLE);
        }

        // Throws ClassCastException if the fragment is hosted by any other activity; onTaskClicked
        // depends on this field.
        mainActivityCallbacks = (MainActivity) getActivity();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The counters are refreshed on every resume, so they include tasks finished in the
        // activities started from this screen.
        binding.daysInARowTv.setText(String.valueOf(AppStatsUtils.getDaysInARow()));
        binding.totalTasksTv.setText(String.valueOf(AppStatsUtils.getNumberOfSuccessfulTasks()));
        binding.daysSinceStartTv.setText(String.valueOf(AppStatsUtils.getDaysSinceFirstUsage()));

        tasks = JsonParser.getAllTasks(null);
        ((TaskAdapter) binding.tasksRv.getAdapter()).setItems(tasks);

        //We show a welcome message only for first time
        if (SharedPrefUtils.isFirstTime()) {
            // The welcome task starts once: the flag is cleared right after, so the next resume
            // skips it.
            Intent taskIntent = new Intent(getActivity(), TaskIntroActivity.class);
            taskIntent.putExtra(TaskIntroActivity.ARG_TASK_KEY, Parcels.wrap(JsonParser.getWelcomeTask()));
            startActivity(taskIntent);
            SharedPrefUtils.setNotFirstTime();
        }

        // Without this movement method the links in the HTML message would render but not respond
        // to taps.
        binding.feedbackTv.setMovementMethod(LinkMovementMethod.getInstance()); //Make links clickable
        binding.feedbackTv.setText(Html.fromHtml(SharedPrefUtils.getDashboardMessage()));

        ViewGroup.LayoutParams params = binding.tasksRv.getLayoutParams();
        // The list's height is fixed to row height times visible rows, so six visible tasks give
        // six times dashboard_task_height pixels. With nested scrolling off, the outer layout does
        // the scrolling.
        params.height = getResources().getDimensionPixelSize(R.dimen.dashboard_task_height) * adapter.getNumItems();
        binding.tasksRv.setLayoutParams(params);

        // Clicks are only accepted while the fragment is resumed; onPause turns them off, so taps
        // made while a task screen opens are ignored.
        adapter.setCanClick(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        adapter.setCanClick(false);
    }

    /**
     * Inits view.
     */
    private void setup() {
        adapter = new TaskAdapter(this);
        binding.tasksRv.setAdapter(adapter);
        binding.tasksRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.tasksRv.setNestedScrollingEnabled(false);
    }

    public static Fragment newInstance(List<Task> tasks) {
        Fragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_TASKS, Parcels.wrap(tasks));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onTaskClicked(Task task, int position) {

        // On freemium, the gate opens at 10 successful tasks in the database. With a count of 9
        // the task launches directly. With a count of 10 it needs an active subscription, or else
        // the popup's upgrade button starts a purchase through MainActivity.
        if (SHApp.isFreemium && //Only prevent user on freemium version of the app
                DatabaseHandler.getInstance().countTasksDoneSuccessfully() >= 10) {
            if (mainActivityCallbacks.isUserSubscriptionActive()) {
                launchTask(task);
            } else {
                PopupUtils.showPremiumPopup(getActivity(), new PopupUtils.PremiumPopupListener() {
                    @Override
                    public void upgrade() {
                        mainActivityCallbacks.initSubscriptionPurchase();
                    }
                });
            }
        } else {
            launchTask(task);
        }
    }

    private void launchTask(Task task) {
        // A task with no steps and no survey has nothing to run, so an error toast is shown
        // instead of opening it.
        if (task.getSteps().isEmpty() && task.getSurvey() == null) {
            Toast.makeText(getActivity(), getString(R.string.general_error_message), Toast.LENGTH_SHORT).show();
        } else {
            Intent taskIntent = new Intent(getActivity(), TaskIntroActivity.class);
            taskIntent.putExtra(TaskIntroActivity.ARG_TASK_KEY, Parcels.wrap(task));
            startActivity(taskIntent);
        }
    }
}
