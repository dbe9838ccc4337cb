/*
 * Shows feedback sections in a RecyclerView as an accordion. Each section takes two adjacent rows:
 * a small header at the even position and its full category list at the odd one, so position / 2
 * picks the section. Only one section is open at a time: its header row collapses to zero height
 * and the list below it expands, while every other list row collapses to zero height. Tapping a
 * header moves the selection and rebinds both affected pairs, and setItems replaces the data and
 * opens the first section. The tab index set by the fragment picks new or old wording and icons
 * for actions and thoughts, and decides whether task headings appear inside a list.
 */
package no.zenroria.depresjonsappen.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.databinding.ListItemProfileCategoryBinding;
import no.zenroria.depresjonsappen.databinding.ProfileSmallHeaderBinding;
import no.zenroria.depresjonsappen.models.FeedbackSection;
import no.zenroria.depresjonsappen.models.FeedbackTask;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setItems copies the caller's entries into this list instead of keeping
     * the caller's list.
     */
    private List<FeedbackSection> items = new ArrayList<>();
    private int lastSelectedTabIndex = 0; // 0 == new Me, 1 == strengths, 2 == old Me
    /**
     * Holds a header position, which is even; the open list is the row at this value + 1.
     */
    private int lastSelectedHeaderIndex = -1; // position of the selected header; the header is hidden and its category list shown

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout resource id itself, as returned by getItemViewType, so the
        // switch maps it straight to a holder class.
        switch (viewType) {
            case R.layout.list_item_profile_category:
                // Here viewType equals the category list layout, so it can be passed directly as
                // the layout to inflate.
                return new FeedbackViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), viewType, parent, false));
            case R.layout.profile_small_header:
                return new FeedbackHeaderViewHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.profile_small_header, parent, false));
            default:
                throw new RuntimeException("Unrecognized view type");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders only need their section, while list holders also get their position so
        // they can compare it with the selected header when deciding whether to expand.
        if (holder instanceof FeedbackHeaderViewHolder) {
            ((FeedbackHeaderViewHolder) holder).bind(items.get(position / 2));
        } else if (holder instanceof FeedbackViewHolder) {
            ((FeedbackViewHolder) holder).bind(items.get(position / 2), position);
        } else {
            throw new RuntimeException("Unrecognized view type");
        }
    }

    @Override
    public int getItemCount() {
        // Two rows per section: for example, 3 sections give 6 rows, with headers at 0, 2 and 4
        // and lists at 1, 3 and 5.
        return items.size() * 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions are headers and odd positions are lists; position 3 is a list row and
        // shows section 3 / 2 = 1.
        return position % 2 == 0 ? R.layout.profile_small_header : R.layout.list_item_profile_category;
    }

    public void setItems(List<FeedbackSection> items) {
        // Clearing before adding means a second call replaces the sections instead of appending to
        // them.
        this.items.clear();
        this.items.addAll(items);
        // With an empty list the previous selection value is kept unchanged.
        if (!this.items.isEmpty()) {
            lastSelectedHeaderIndex = 0; // by default the first section will be displayed
        }
        // A full refresh is needed so every row recomputes its height against the new selection
        // and tab.
        notifyDataSetChanged();
    }

    /**
     * This is read only while binding and does not refresh rows by itself; the fragment sets it
     * before starting a load whose setItems call triggers the rebind.
     */
    public void setLastSelectedTabIndex(int lastSelectedTabIndex) {
        this.lastSelectedTabIndex = lastSelectedTabIndex;
    }

    public int getLastSelectedTabIndex() {
        return lastSelectedTabIndex;
    }

    public class FeedbackHeaderViewHolder extends RecyclerView.ViewHolder {

        private ProfileSmallHeaderBinding binding;

        public FeedbackHeaderViewHolder(@NonNull ProfileSmallHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener is attached once, when the holder is created, and reads
            // getAdapterPosition at click time, so it stays correct after the holder is recycled
            // to another row.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old pair is refreshed first so its header returns to full height and its
                    // list collapses. For example, with 0 selected, tapping the header at 4
                    // rebinds rows 0 and 1, sets the index to 4, then rebinds rows 4 and 5 so
                    // header 4 hides and list 5 wraps its content.
                    if (lastSelectedHeaderIndex > -1) {
                        notifyItemChanged(lastSelectedHeaderIndex);
                        notifyItemChanged(lastSelectedHeaderIndex + 1);
                    }
                    lastSelectedHeaderIndex = getAdapterPosition();
                    notifyItemChanged(lastSelectedHeaderIndex);
                    notifyItemChanged(lastSelectedHeaderIndex + 1);
                }
            });
        }

        public void bind(FeedbackSection section) {
            // Strings, dimensions and drawables come from the application-wide context instead of
            // the row's own view.
            Context context = SHApp.getInstance().getApplicationContext();

            // The selected header gets zero height instead of being removed, so it keeps its
            // adapter position and the list stays at position + 1.
            RecyclerView.LayoutParams params = lastSelectedHeaderIndex == getAdapterPosition() ?
                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0) :
                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.profile_small_header_height));
            binding.getRoot().setLayoutParams(params);

            // Each task id gets its own short title and small icon; the case labels are JsonParser
            // constants.
            switch (section.getCustomTaskId()) {
                case JsonParser.STRENGTHS_TASK_ID:
                    // The strengths title comes from the task definition, and the small icon is
                    // cleared because strengths has none.
                    binding.title.setText(JsonParser.getTaskForId(section.getCustomTaskId()).getTitle());
                    binding.image.setImageDrawable(null);
                    break;
                case JsonParser.FEELINGS_TASK_ID:
                    binding.title.setText(context.getString(R.string.profile_feelings_title));
                    binding.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_feelings_small));
                    break;
                case JsonParser.ACTIONS_TASK_ID:
                    // Tab 0 uses the new-me text and a thumbs-up icon; tabs 1 and 2 use the old-me
                    // text and a thumbs-down icon.
                    binding.title.setText(context.getString(lastSelectedTabIndex == 0 ? R.string.profile_actions_title_new_me : R.string.profile_actions_title_old_me));
                    binding.image.setImageDrawable(context.getResources().getDrawable(lastSelectedTabIndex == 0 ? R.drawable.ic_thumbs_up_small : R.drawable.ic_thumbs_down_small));
                    break;
                case JsonParser.THOUGHTS_TASK_ID:
                    binding.title.setText(context.getString(lastSelectedTabIndex == 0 ? R.string.profile_thoughts_title_new_me : R.string.profile_thoughts_title_old_me));
                    binding.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thought_small));
                    break;
                case JsonParser.PEOPLE_TASK_ID:
                    binding.title.setText(context.getString(R.string.profile_people_title));
                    binding.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_people_small));
                    break;
                case JsonParser.TRAUMA_TASK_ID:
                    binding.title.setText(context.getString(R.string.profile_trauma_title));
                    binding.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trauma_small));
                    break;
                case JsonParser.CALENDAR_TASK_ID:
                    binding.title.setText(context.getString(R.string.profile_calendar_title));
                    binding.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_calendar_small));
                    break;
                case JsonParser.STETHOSCOPE_TASK_ID:
                    binding.title.setText(context.getString(R.string.profile_stethoscope_title));
                    binding.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_stethoscope_small));
                    break;
                case JsonParser.SYMPTOMS_TASK_ID:
                    binding.title.setText(context.getString(R.string.profile_symptoms_title));
                    binding.image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_symptoms_small));
                    break;
            }
        }
    }

    public class FeedbackViewHolder extends RecyclerView.ViewHolder {

        private ListItemProfileCategoryBinding binding;

        public FeedbackViewHolder(@NonNull ListItemProfileCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The header that belongs to this list is the row at position - 1, so the list wraps its
         * content only when that header is selected.
         */
        public void bind(FeedbackSection section, int position) {
            // only show the corresponding category list
            RecyclerView.LayoutParams params = lastSelectedHeaderIndex == position - 1 ?
                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) :
                    new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            binding.getRoot().setLayoutParams(params);

            Context context = SHApp.getInstance().getApplicationContext();
            // Uses the same task-id mapping as the small header, but fills a big title, a subtitle
            // and a large image.
            switch (section.getCustomTaskId()) {
                case JsonParser.STRENGTHS_TASK_ID:
                    binding.header.bigTitle.setText(JsonParser.getTaskForId(section.getCustomTaskId()).getTitle());
                    binding.header.smallTitle.setText(context.getString(R.string.profile_strenghts_subtitle));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_strenght));
                    break;
                case JsonParser.FEELINGS_TASK_ID:
                    binding.header.bigTitle.setText(context.getString(R.string.profile_feelings_title));
                    binding.header.smallTitle.setText(context.getString(R.string.profile_feelings_subtitle));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_feelings));
                    break;
                case JsonParser.ACTIONS_TASK_ID:
                    binding.header.bigTitle.setText(context.getString(lastSelectedTabIndex == 0 ? R.string.profile_actions_title_new_me : R.string.profile_actions_title_old_me));
                    binding.header.smallTitle.setText(context.getString(lastSelectedTabIndex == 0 ? R.string.profile_actions_subtitle_new_me : R.string.profile_actions_subtitle_old_me));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(lastSelectedTabIndex == 0 ? R.drawable.ic_thumbs_up : R.drawable.ic_thumbs_down));
                    break;
                case JsonParser.THOUGHTS_TASK_ID:
                    binding.header.bigTitle.setText(context.getString(lastSelectedTabIndex == 0 ? R.string.profile_thoughts_title_new_me : R.string.profile_thoughts_title_old_me));
                    binding.header.smallTitle.setText(context.getString(lastSelectedTabIndex == 0 ? R.string.profile_thoughts_subtitle_new_me : R.string.profile_thoughts_subtitle_old_me));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_thought));
                    break;
                case JsonParser.PEOPLE_TASK_ID:
                    binding.header.bigTitle.setText(context.getString(R.string.profile_people_title));
                    binding.header.smallTitle.setText(context.getString(R.string.profile_people_subtitle));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_people));
                    break;
                case JsonParser.TRAUMA_TASK_ID:
                    binding.header.bigTitle.setText(context.getString(R.string.profile_trauma_title));
                    binding.header.smallTitle.setText(context.getString(R.string.profile_trauma_subtitle));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trauma));
                    break;
                case JsonParser.CALENDAR_TASK_ID:
                    binding.header.bigTitle.setText(context.getString(R.string.profile_calendar_title));
                    binding.header.smallTitle.setText(context.getString(R.string.profile_calendar_subtitle));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_calendar));
                    break;
                case JsonParser.STETHOSCOPE_TASK_ID:
                    binding.header.bigTitle.setText(context.getString(R.string.profile_stethoscope_title));
                    binding.header.smallTitle.setText(context.getString(R.string.profile_stethoscope_subtitle));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_stethoscope));
                    break;
                case JsonParser.SYMPTOMS_TASK_ID:
                    binding.header.bigTitle.setText(context.getString(R.string.profile_symptoms_title));
                    binding.header.smallTitle.setText(context.getString(R.string.profile_symptoms_subtitle));
                    binding.header.bigImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_symptoms));
                    break;
            }

            // remove all ui items from previous bind
            binding.feedbackContainerLl.removeAllViews();
            // Each feedback task adds an optional heading followed by one row per text, appended
            // in list order.
            for (FeedbackTask task : section.getFeedbackTasks()) {
                // The lookup can return null; in that case only the text rows are added, with no
                // heading.
                Task item = JsonParser.getTaskForId(task.getId());
                // add a header for old/new alternative thoughts
                if (lastSelectedTabIndex == 0 && item != null) {
                    // add feedback header
                    View view = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.list_item_feedback_header, null, false);
                    ((TextView) view.findViewById(R.id.feedback_title_tv)).setText(item.getTitle());
                    binding.feedbackContainerLl.addView(view);
                }
                // Each string becomes its own row, so a task with three texts adds three rows.
                for (String text : task.getText()) {
                    // add feedback item
                    View view = LayoutInflater.from(binding.getRoot().getContext()).inflate(R.layout.list_item_feedback, null, false);
                    ((TextView) view.findViewById(R.id.feedback_tv)).setText(text);
                    binding.feedbackContainerLl.addView(view);
                }
            }
        }
    }


}
