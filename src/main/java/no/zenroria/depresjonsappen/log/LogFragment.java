/*
 * Shows the history of performed tasks in a RecyclerView backed by TaskLogAdapter, and opens a
 * past task for review when its row is tapped. The view and adapter are built once in
 * onCreateView. Each onResume reloads the performances from DatabaseHandler, so the list is
 * current after returning from another screen. Taps arrive through the adapter's listener
 * interface and are checked before TaskIntroActivity is started in review mode.
 */
package no.zenroria.depresjonsappen.log;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.databinding.FragmentLogBinding;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.task.intro.TaskIntroActivity;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.parceler.Parcels;

/**
 * Fragment that shows all the tasks that have been done
 *
 */
public class LogFragment extends Fragment implements View.OnClickListener, TaskLogAdapter.OnLogTaskClickedListener {

    /**
     * Created in onCreateView. onResume and the click handlers read it, so they depend on the view
     * having been created first.
     */
    private FragmentLogBinding binding;

    public LogFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_log, container, false);

        // Must run here because onResume casts the list's adapter to TaskLogAdapter, and that cast
        // fails if no adapter was set.
        setup();
        
        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();

        List<TaskPerformance> taskPerformances = DatabaseHandler.getInstance().getAllTaskPerformances(true);
        ((TaskLogAdapter) binding.logRv.getAdapter()).setItems(taskPerformances);
        // The empty-state text shows only when the database returned no performances.
        binding.noLogsTv.setVisibility(taskPerformances.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void setup() {
        final TaskLogAdapter adapter = new TaskLogAdapter(this);
        binding.logRv.setAdapter(adapter);
        binding.logRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.scrollUpBt.setRecyclerView(binding.logRv);
    }

    @Override public void onClick(View view) {
        // Scrolls back to position 0, the adapter's header row.
        binding.logRv.smoothScrollToPosition(0);
    }

    @Override public void onLogTaskClicked(TaskPerformance taskPerformance) {
        // Canceled performances cannot be reviewed, so only a short toast is shown.
        if (taskPerformance.wasCanceled()) {
            Toast.makeText(getActivity(), "Can't consult canceled tasks", Toast.LENGTH_SHORT).show();
            return;
        }

        Task task = JsonParser.getTaskForId(taskPerformance.getTaskId());

        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(taskPerformance.getTimestamp());

        // A task with a survey can be reviewed only if stored history exists for that task on the
        // performance's day. Otherwise a dialog explains this and nothing is opened.
        if (task.getSurvey() != null && !DatabaseHandler.getInstance().hasHistoryForTask(task.getId(), date)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setMessage(getString(R.string.historic_task_not_available_message));
            alertDialog.setPositiveButton(getString(R.string.close), null);
            alertDialog.show();
            return;
        }

        // Opens the task in review mode and passes the performance's timestamp in milliseconds.
        Intent intent = new Intent(getActivity(), TaskIntroActivity.class);
        intent.putExtra(TaskIntroActivity.ARG_TASK_KEY, Parcels.wrap(task));
        intent.putExtra(TaskIntroActivity.ARG_REVIEW_MODE_KEY, true);
        intent.putExtra(TaskIntroActivity.ARG_TASK_PERFORMANCE_DATE_KEY, date.getTimeInMillis());
        startActivity(intent);
    }
}
