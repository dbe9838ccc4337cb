/*
 * Adapter for the task log list. Position 0 is always a header row, and each TaskPerformance in
 * items sits one position lower, at index + 1. setItems replaces the list and tells the
 * RecyclerView what changed. bind looks up each row's Task through a cache that is filled from
 * JsonParser. Taps on a row go to the OnLogTaskClickedListener given at construction.
 */
package no.zenroria.depresjonsappen.log;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.databinding.ListItemLogBinding;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;

/**
 * An adapter for all the tasks that the user has done
 *
 */

public class TaskLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Implemented by the host to react when a logged performance row is tapped.
     */
    public interface OnLogTaskClickedListener {
        void onLogTaskClicked(TaskPerformance task);
    }

    private final static int HEADER_POSITION = 0;
    /**
     * Layout ids also serve as the view-type values, which keeps the two types distinct.
     */
    private final static int VIEW_TYPE_HEADER = R.layout.logs_header;
    private final static int VIEW_TYPE_BODY = R.layout.list_item_log;

    private ArrayList<TaskPerformance> items;
    /**
     * Maps a task id to its parsed Task. Entries are added in bind and never removed while the
     * adapter exists.
     */
    private HashMap<Integer, Task> cache;

    private OnLogTaskClickedListener listener;

    public TaskLogAdapter(OnLogTaskClickedListener listener) {
        items = new ArrayList<>();
        cache = new HashMap<>();
        this.listener = listener;
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.logs_header, parent, false));
        } else if (viewType == VIEW_TYPE_BODY) {
            ListItemLogBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_log, parent,
                    false);
            return new LogItemViewHolder(itemBinding);
        } else {
            // Only the two types returned by getItemViewType are expected here.
            throw new RuntimeException("Illegal type of RV element");
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header has nothing to bind, so only log rows are filled in.
        if (holder instanceof LogItemViewHolder) {
            ((LogItemViewHolder) holder).bind(position);
        }
    }

    @Override public int getItemCount() {
        // One extra row for the header, so the header still shows when there are no performances.
        return items.size() + 1;
    }

    public void setItems(final List<TaskPerformance> newItems) {
        // The diff is computed before items is cleared because the callback reads the old list
        // from items. Clearing first would compare the new list against an empty one.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() {
                return items.size();
            }

            @Override public int getNewListSize() {
                return newItems.size();
            }

            @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows count as the same item when their performance ids match. areContentsTheSame
                // then decides whether the row must be redrawn.
                return items.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
            }

            @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        });

        items.clear();
        items.addAll(newItems);

        // With fewer than 4 items the whole list is refreshed. From 4 items up, the diff is
        // replayed with each position shifted past the header, so a removal at item index 2
        // becomes notifyItemRangeRemoved(3, count).
        if (items.size() < 4) {
            notifyDataSetChanged();
        } else {
            // Item i is shown at position i + 1, below the header.
            result.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override public void onInserted(int position, int count) {
                    notifyItemRangeInserted(position + 1, count);
                }

                @Override public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position + 1, count);
                }

                @Override public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition + 1, toPosition + 1);
                }

                @Override public void onChanged(int position, int count, Object payload) {
                    notifyItemRangeChanged(position + 1, count, payload);
                }
            });
        }
    }

    @Override public int getItemViewType(int position) {
        if (position == HEADER_POSITION) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_BODY;
        }
    }

    public class LogItemViewHolder extends RecyclerView.ViewHolder {

        ListItemLogBinding binding;

        public LogItemViewHolder(ListItemLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    // One is subtracted to skip the header row when indexing items. A row that
                    // the list is rebinding has no position yet.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onLogTaskClicked(items.get(getAdapterPosition() - 1));
                }
            });
        }

        public void bind(int position) {
            // Adapter position 1 holds item 0, because position 0 is the header.
            TaskPerformance taskPerformance = items.get(position - 1);
            binding.setTaskPerformance(taskPerformance);

            // If a task is not in the cache, search for it in the JSON file and add it to the cache. This avoids doing
            // lengthy JSON parsing
            Task task = cache.get(taskPerformance.getTaskId());
            if (task == null) {
                task = JsonParser.getTaskForId(taskPerformance.getTaskId());
                cache.put(taskPerformance.getTaskId(), task);
            }
            binding.setTask(task);

            // The connecting lines are hidden at both ends. With 3 items, position 1 hides its top
            // line, and position 3, which equals items.size(), hides its bottom line.
            binding.topLine.setVisibility(position == 1 ? View.INVISIBLE : View.VISIBLE);
            binding.bottomLine.setVisibility(position == items.size() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
