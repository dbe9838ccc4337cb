/*
 * Shows a list of instruction paragraphs in a RecyclerView, using a text row for text instructions
 * and a media row for every other type. setItems replaces the list and lets DiffUtil dispatch the
 * changes. The view type chosen per position decides which holder onCreateViewHolder builds and
 * onBindViewHolder fills. Text rows turn web addresses into clickable links and log each tapped
 * link. Media rows show a play button for videos, and a click sends the video URL to the
 * ParagraphMediaCallbacks given to the constructor.
 */
package no.zenroria.depresjonsappen.task.intro;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.databinding.ListItemParagraphImageVideoBinding;
import no.zenroria.depresjonsappen.databinding.ListItemParagraphTextBinding;
import no.zenroria.depresjonsappen.models.Instruction;

public class ParagraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The layout resource IDs double as view types, so onCreateViewHolder can inflate straight
     * from viewType.
     */
    private static final int TYPE_MEDIA = R.layout.list_item_paragraph_image_video;
    private static final int TYPE_TEXT = R.layout.list_item_paragraph_text;

    /**
     * Current rows; replaced only through setItems so that the diff and the list stay in step.
     */
    protected ArrayList<Instruction> items = new ArrayList<>();
    /**
     * Receives play clicks from media rows; see MediaViewHolder.onClick.
     */
    private ParagraphMediaCallbacks listener;

    public ParagraphAdapter(ParagraphMediaCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these two IDs, so the exception below is reached only by
        // another viewType.
        if (viewType == TYPE_TEXT) {
            ListItemParagraphTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new TextViewHolder(binding);
        } else if (viewType == TYPE_MEDIA) {
            ListItemParagraphImageVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new MediaViewHolder(binding);
        }

        // This should not happen
        throw new RuntimeException("Don't know which type of item is this");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class rather than by view type; a holder of any other class is
        // left unbound.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof MediaViewHolder) {
            ((MediaViewHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than TEXT, including VIDEO, gets the media row.
        return items.get(position).getType() == Instruction.InstructionType.TEXT ? TYPE_TEXT : TYPE_MEDIA;
    }

    public void setItems(final List<Instruction> newItems) {
        // calculateDiff runs right away and reads items as the old list, so it must come before
        // items is cleared and refilled.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {

            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // The same id means the same row, so DiffUtil can treat it as moved or changed
                // rather than removed and inserted.
                return items.get(oldItemPosition).getId() == newItems.get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Equal ids with unequal contents make DiffUtil dispatch a change, which rebinds
                // that row.
                return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        });

        items.clear();
        items.addAll(newItems);
        // Dispatched after the refill, so any rebinding reads the new items.
        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Row for an instruction's image or video; the play listener is set once here and looks up the
     * current item on each click, so a recycled holder reports the row it now shows.
     */
    private class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ListItemParagraphImageVideoBinding binding;

        public MediaViewHolder(ListItemParagraphImageVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.playBt.setOnClickListener(this);
        }

        public void bind(Instruction instruction) {
            binding.setParagraph(instruction);
            // INVISIBLE rather than GONE keeps the button's space in the layout for non-video
            // rows.
            if (instruction.getType() == Instruction.InstructionType.VIDEO) {
                binding.playBt.setVisibility(View.VISIBLE);
            } else {
                binding.playBt.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            // A row that the list is rebinding has no position yet.
            if (getAdapterPosition() != RecyclerView.NO_POSITION)
                listener.onPlayClicked(items.get(getAdapterPosition()).getVideoUrl());
        }
    }

    /**
     * Row for a text instruction whose web addresses become clickable.
     */
    private class TextViewHolder extends RecyclerView.ViewHolder {
        ListItemParagraphTextBinding binding;

        public TextViewHolder(ListItemParagraphTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Instruction instruction) {
            // The paragraph's text is set first, so the links are added to it.
            binding.setParagraph(instruction);
            // Data binding would otherwise write the text on a later frame, after Linkify has run,
            // and that fresh text would carry no links.
            binding.executePendingBindings();
            //link clicks
            Linkify.addLinks(binding.text, Linkify.WEB_URLS);
            binding.text.setLinksClickable(true);
            // A new handler is set on every bind, so tapped links are logged before the default
            // link handling acts on them.
            binding.text.setMovementMethod(new LinkClickHandler());
        }

        /**
         * Link movement that also logs which URL was tapped.
         */
        public class LinkClickHandler extends LinkMovementMethod {
            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                int action = event.getAction();

                if (action == MotionEvent.ACTION_UP) {
                    // Logs the address of the link under the released touch, if there is one.
                    Layout layout = widget.getLayout();
                    // Touch coordinates become text coordinates by removing padding and adding
                    // scroll; for example, a release at y 120 with top padding 20 and scrollY 0
                    // looks up the line at vertical position 100.
                    int line = layout.getLineForVertical((int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY());
                    int offset = layout.getOffsetForHorizontal(line, (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX());
                    // A zero-width range at offset returns the spans covering that character; only
                    // the first one is logged.
                    URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
                    if (links.length > 0)
                        SHApp.getInstance().tracking.logUrlLaunched(links[0].getURL());
                }
                // Always passed on, so the base class still handles the link.
                return super.onTouchEvent(widget, buffer, event);
            }
        }
    }

    /**
     * Implemented by the host to react to a video row's play button.
     */
    public interface ParagraphMediaCallbacks {
        void onPlayClicked(String videoUrl);
    }
}
