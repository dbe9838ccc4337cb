/*
 * Adapter for the list of earlier MADRS results, one row per TaskPerformance with no header. The
 * constructor loads the initial list from DatabaseHandler. setItems replaces that list and
 * dispatches the differences. A tapped row's performance is handed to the
 * OnMadrsResultClickedListener.
 */
package no.zenroria.depresjonsappen.madrs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.databinding.ListItemMadrsResultBinding;

/**
 * MADRS history adapter
 *
 */

public class MadrsLogAdapter extends RecyclerView.Adapter<MadrsLogAdapter.ViewHolder> {

    public interface OnMadrsResultClickedListener {
        void onMadrsResultClicked(TaskPerformance madrsTaskPerformance);
    }

    private OnMadrsResultClickedListener listener;
    /**
     * Holds the list the database returned at construction. setItems clears and refills this same
     * list.
     */
    private List<TaskPerformance> items;

    public MadrsLogAdapter(OnMadrsResultClickedListener listener) {
        this.listener = listener;
        items = DatabaseHandler.getInstance().getMadrsTaskPerformancesFromMostRecent();
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemMadrsResultBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_madrs_result,
                parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override public void onBindViewHolder(MadrsLogAdapter.ViewHolder holder, int position) {
        // Positions map straight to items because there is no header row.
        holder.bind(items.get(position));
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public void setItems(final List<TaskPerformance> newItems) {
        // Computed before items is cleared, since the callback reads the old entries from items.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() {
                return items.size();
            }

            @Override public int getNewListSize() {
                return newItems.size();
            }

            @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Results are matched by timestamp, so two results with the same timestamp count
                // as one item.
                return items.get(oldItemPosition).getTimestamp() == newItems.get(newItemPosition).getTimestamp();
            }

            @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents count as unchanged only when both positions hold the very same object.
                // Equal but distinct objects are treated as changed and rebound.
                return items.get(oldItemPosition) == newItems.get(newItemPosition);
            }
        });

        items.clear();
        items.addAll(newItems);
        // Updates go to this adapter directly, with no position offset.
        result.dispatchUpdatesTo(this);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListItemMadrsResultBinding binding;

        public ViewHolder(ListItemMadrsResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.getRoot().setOnClickListener(this);
        }

        public void bind(TaskPerformance performance) {
            // The layout binds the performance itself, and nothing else is set per row.
            binding.setMadrsPerformance(performance);
        }

        @Override public void onClick(View view) {
            // This list has no header, so the adapter position indexes items directly. A row
            // that the list is rebinding has no position yet.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                listener.onMadrsResultClicked(items.get(getAdapterPosition()));
        }
    }
}
