package no.zenroria.depresjonsappen.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.databinding.ListItemTaskBinding;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.TimeUtils;

/**
 * Shows the dashboard tasks, limiting how many are visible by today's progress, and forwards taps
 * only while clicks are enabled.
 */
public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {

    private ArrayList<Task> items = new ArrayList<>();
    private boolean canClick = true;
    private OnTaskClickedListener listener;

    public TaskAdapter(OnTaskClickedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_task, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return getNumItems();
    }

    /**
     * Computes number of items to be displayed according to how many has been performed already.
     * Hard coded: 3, 6 or 9 items depending on how many leading tasks were done today, and never
     * more than the list holds.
     */
    public int getNumItems() {
        // Debug builds show every item. Otherwise, with 3 or more items, the count follows the
        // leading done streak: 0–2 → 3, 3–5 → 6, 6 or more → 9. For example, 4 done gives 6, or 5
        // when the list holds only 5.
        if (SHApp.debug) {
            return items.size();
        } else {
            if (items.size() < 3) {
                return items.size();
            } else {
                //Choose number of items to display according to user advancement
                int done = getNumberOfTasksPerformed();
                if (done < 3) {
                    return 3;
                } else if (done < 6) {
                    return Math.min(6, items.size());
                } else {
                    return Math.min(9, items.size());
                }
            }
        }
    }

    /**
     * Computes number of tasks, counted in order from the first one, successfully performed in the day.
     */
    private int getNumberOfTasksPerformed() {
        // Stops at the first task not done today, so done, done, not done, done counts 2.
        int done = 0;
        for (Task t : items) {
            if (DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(t.getId()) != null &&
                    TimeUtils.isToday(DatabaseHandler.getInstance().getLastTaskSuccessfulPerformanceForId(t.getId()).getTimestamp())) {
                done++;
            } else {
                break;
            }
        }
        return done;
    }

    public void setItems(List<Task> items) {
        // Copies into this adapter's own list, so the caller's list is not retained.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public interface OnTaskClickedListener {
        void onTaskClicked(Task task, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListItemTaskBinding binding;

        public ViewHolder(ListItemTaskBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // canClick is set from DashboardFragment's onResume() and onPause(). A row
                    // that the list is rebinding has no position yet.
                    if (canClick && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onTaskClicked(items.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Bind a Task object to this view.
         * @param task task to bind
         */
        public void bind(Task task) {
            binding.setTask(task);

            boolean done = DatabaseHandler.getInstance().wasTaskDoneSuccessfullyToday(task.getId());

            binding.setIsDone(done);
            // A disabled root view does not deliver clicks, so a task done today cannot be
            // reopened from here.
            binding.taskTitleTv.setEnabled(!done);
            binding.getRoot().setEnabled(!done);
        }
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }
}
