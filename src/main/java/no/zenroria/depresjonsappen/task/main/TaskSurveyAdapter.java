/*
 * Shows one survey question as a RecyclerView list: a header row at position 0, then either one
 * row per option or a single slider row. setQuestion resets the shared selection state
 * (selectedOptions, lastSliderValue) and reloads the options. Option clicks, slider drags and
 * setAnswer update that state and report to the TaskContentDelegate, which toggles the next button
 * and receives scores. The TaskContent getters then read the same state back. setQuestion must run
 * before the list binds or any getter is called, because nearly every method reads question.
 */
package no.zenroria.depresjonsappen.task.main;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.databinding.ListItemOptionRadioCheckBoxBinding;
import no.zenroria.depresjonsappen.databinding.ListItemOptionSliderBinding;
import no.zenroria.depresjonsappen.databinding.ListItemOptionTextBinding;
import no.zenroria.depresjonsappen.databinding.SurveyHeaderBinding;
import no.zenroria.depresjonsappen.models.Option;
import no.zenroria.depresjonsappen.models.Question;

public class TaskSurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements TaskContent {

    /**
     * View types are layout resource IDs, so onCreateViewHolder can pass viewType straight to
     * DataBindingUtil.inflate as the layout to inflate.
     */
    private static final int HEADER_TYPE = R.layout.survey_header;
    private static final int SLIDER_TYPE = R.layout.list_item_option_slider;
    private static final int RADIO_CHECK_TYPE = R.layout.list_item_option_radio_check_box;
    private static final int TEXT_TYPE = R.layout.list_item_option_text;
    private boolean isMadrs;
    private boolean reviewMode;

    private Question question;
    private List<Option> options = new ArrayList<>();

    private TaskContentDelegate delegate;
    /**
     * Holds indices into options, not option IDs or values. For slider questions, bind reads the
     * first entry as the slider progress.
     */
    private ArrayList<Integer> selectedOptions = new ArrayList<>();
    /**
     * Value of the option the slider last pointed to by user drag. setQuestion resets it to 0.
     */
    private int lastSliderValue;

    public TaskSurveyAdapter(TaskContentDelegate delegate, boolean isMadrs, boolean reviewMode) {
        this.delegate = delegate;
        this.isMadrs = isMadrs;
        this.reviewMode = reviewMode;
    }

    public void setQuestion(Question question) {
        // NONE and SINGLE_SLIDER questions start with Next enabled. Every other type waits until
        // setAnswer or a row click adds a selection.
        delegate.enableNextButton(question.getType() == Question.QuestionType.NONE || question.getType() == Question.QuestionType.SINGLE_SLIDER);
        lastSliderValue = 0;
        selectedOptions.clear();
        this.question = question;
        options.clear();
        options.addAll(question.getOptions());
        notifyDataSetChanged();
    }

    /**
     * Restores a chosen option index; a negative index means no answer and is ignored. For
     * SINGLE_RADIO the new index replaces any earlier one; for other types it is added once, with
     * duplicates skipped.
     */
    public void setAnswer(int chosenIndex) {

        if (chosenIndex < 0) return;
        if (question.getType() == Question.QuestionType.SINGLE_RADIO) {
            selectedOptions.clear();
        }
        if (!selectedOptions.contains(chosenIndex)) {
            selectedOptions.add(chosenIndex);
        }

        // ALL needs every option checked: with 3 options, Next turns on only once all three
        // indices are in selectedOptions. Other types need at least one selection.
        if (question.getType() == Question.QuestionType.ALL) {
            delegate.enableNextButton(selectedOptions.size() == options.size());
        } else {
            delegate.enableNextButton(selectedOptions.size() > 0);
        }
        notifyDataSetChanged();
    }

    @Override
    public String getPageFeedback() {
        return question.getFeedback();
    }

    @Override
    public int getLastAnswerValue() {
        if (question.getType() == Question.QuestionType.SINGLE_SLIDER) return lastSliderValue;
        // Reads the first entry in selectedOptions, which for MULTI is the earliest index added,
        // not the lowest. With no selection it returns -1.
        return selectedOptions.isEmpty() ? -1 : options.get(selectedOptions.get(0)).getValue();
    }

    @Override
    public String getQuestionText() {
        // Returns the question text only once something is selected, otherwise an empty string.
        return selectedOptions.isEmpty() ? "" : question.getText();
    }

    @Override
    public long getItemId(int position) {
        if (position == 0) {
            // The header's stable id is the negated question id, e.g. question 7 gives -7. Option
            // rows use their own option id, shifted by one position for the header.
            return question.getId() * -1;
        }
        return options.get(position - 1).getId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            SurveyHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new HeaderViewHolder(binding);
        } else if (viewType == RADIO_CHECK_TYPE) {
            ListItemOptionRadioCheckBoxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new RadioCheckBoxViewHolder(binding, delegate);
        } else if (viewType == SLIDER_TYPE) {
            ListItemOptionSliderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new SliderViewHolder(binding);
        } else if (viewType == TEXT_TYPE) {
            ListItemOptionTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new TextViewHolder(binding);
        }
        // Reached only for a view type outside the four layout constants.
        throw new RuntimeException("Unknown view type");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Option rows sit one position after the header, so position 3 binds option index 2. The
        // slider takes no index because it spans the whole option range.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind();
        } else if (holder instanceof RadioCheckBoxViewHolder) {
            ((RadioCheckBoxViewHolder) holder).bind(position - 1);
        } else if (holder instanceof SliderViewHolder) {
            ((SliderViewHolder) holder).bind();
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(options.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_TYPE;
        }
        // Every non-header row shares one type chosen by the question type. SINGLE_RADIO, MULTI
        // and ALL all fall through to the radio/checkbox row.
        if (question.getType() == Question.QuestionType.SINGLE_SLIDER) {
            return SLIDER_TYPE;
        } else if (question.getType() == Question.QuestionType.NONE) {
            return TEXT_TYPE;
        } else {
            return RADIO_CHECK_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // A slider question always has two rows, header plus slider, whatever its option count.
        // Other types have the header plus one row per option.
        return question.getType() == Question.QuestionType.SINGLE_SLIDER ? 2 : options.size() + 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private SurveyHeaderBinding binding;

        public HeaderViewHolder(SurveyHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            binding.setQuestion(question);
            Context context = SHApp.getInstance().getApplicationContext();

            // MULTI and NONE get a header line and other types an empty one. The isMadrs flag
            // picks the text-size dimension on the next line.
            binding.questionHeader.setText(question.getType() == Question.QuestionType.MULTI ? context.getString(R.string.earlier_you_answered) : question.getType() == Question.QuestionType.NONE ? context.getString(R.string.things_you_do_when_depressed) : "");
            binding.questionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(isMadrs ? R.dimen.high_text_size_2 : R.dimen.high_text_size_5));
            binding.answersHeader.setText(question.getType() == Question.QuestionType.SINGLE_SLIDER ? context.getString(R.string.does_this_suits) : question.getType() == Question.QuestionType.MULTI ? context.getString(R.string.select_one_ore_more) : question.getType() == Question.QuestionType.ALL ? context.getString(R.string.do_the_exercises) : "");
        }
    }

    public class RadioCheckBoxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ListItemOptionRadioCheckBoxBinding binding;
        private TaskContentDelegate delegate;

        public RadioCheckBoxViewHolder(ListItemOptionRadioCheckBoxBinding binding, TaskContentDelegate delegate) {
            super(binding.getRoot());
            this.binding = binding;
            this.delegate = delegate;
            Log.i("testreview", "is " + reviewMode);
            // In review mode no click listeners are attached, so rows only show the selection
            // restored by setAnswer.
            if (!reviewMode) {
                this.binding.icon.setOnClickListener(this);
                this.binding.getRoot().setOnClickListener(this);
            }
        }

        public void bind(int optionIndex) {
            binding.setOption(options.get(optionIndex));
            Context context = SHApp.getInstance().getApplicationContext();
            boolean isSelected = selectedOptions.contains(optionIndex);

            // The number is shown only on single-choice questions with more than two options.
            if (question.getType() == Question.QuestionType.SINGLE_RADIO && options.size() > 2) {
                binding.number.setVisibility(View.VISIBLE);
            } else {
                binding.number.setVisibility(View.GONE);
            }
            binding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(isMadrs ? R.dimen.high_text_size_1 : R.dimen.high_text_size_4));

            // In review mode only selected rows stay enabled and unselected rows are disabled.
            // Outside review mode every row is enabled.
            binding.text.setEnabled(!reviewMode || isSelected);
            binding.number.setEnabled(!reviewMode || isSelected);

            // A radio icon is used for SINGLE_RADIO and a checkbox for other types, each in its
            // selected form when the index is in selectedOptions.
            binding.icon.setImageResource(isSelected ? question.getType() == Question.QuestionType.SINGLE_RADIO ? R.drawable.ic_radio_selected : R.drawable.ic_checkbox_selected : question.getType() == Question.QuestionType.SINGLE_RADIO ? R.drawable.ic_radio : R.drawable.ic_checkbox);
        }

        @Override
        public void onClick(View view) {
            // A row that the list is rebinding has no position yet.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Subtracts one for the header row to get the option index.
            int clickedIndex = getAdapterPosition() - 1;
            // For single choice, the delegate receives the score and index first. The list is then
            // cleared so the toggle below always re-adds the clicked index, which means tapping a
            // selected radio keeps it selected.
            if (question.getType() == Question.QuestionType.SINGLE_RADIO) {
                delegate.notifyScore(options.get(clickedIndex).getValue());
                delegate.onRadioUpdated(clickedIndex);
                selectedOptions.clear();
            }
            if (selectedOptions.contains(clickedIndex)) {
                selectedOptions.remove(Integer.valueOf(clickedIndex));
            } else {
                selectedOptions.add(clickedIndex);
            }
            // Uses the same Next-button rule as setAnswer: ALL needs every option, other types
            // need one.
            if (question.getType() == Question.QuestionType.ALL) {
                delegate.enableNextButton(selectedOptions.size() == options.size());
            } else {
                delegate.enableNextButton(selectedOptions.size() > 0);
            }
            // Rebinds every row so the previously selected radio icon is redrawn unselected, not
            // just the clicked row.
            notifyDataSetChanged();
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        ListItemOptionTextBinding binding;

        public TextViewHolder(ListItemOptionTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Option option) {
            binding.setOption(option);
        }
    }

    private class SliderViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener {

        private ListItemOptionSliderBinding binding;

        /**
         * In review mode no seek listener is set, and bind disables the slider as well.
         */
        public SliderViewHolder(ListItemOptionSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (!reviewMode) {
                binding.slider.setOnSeekBarChangeListener(this);
            }
        }

        public void bind() {
            // Progress comes from the first selected index, or 0 when nothing is selected.
            binding.slider.setProgress(selectedOptions.isEmpty() ? 0 : selectedOptions.get(0));
            // The range is zero to options.size() minus one, so each step maps to one option: 5
            // options give progress 0 to 4.
            binding.slider.setMax(options.size() - 1);
            binding.startValueTv.setText(options.get(0).getText());
            binding.endValueTv.setText(options.get(options.size() - 1).getText());
            binding.slider.setEnabled(!reviewMode);

        }

        @Override
        public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
            // Only user drags count. The setProgress call in bind neither changes lastSliderValue
            // nor notifies the delegate. The progress is never added to selectedOptions.
            if (fromUser) {
                // For example, progress 2 stores and reports options.get(2).getValue().
                lastSliderValue = options.get(progress).getValue();
                delegate.notifyScore(options.get(progress).getValue());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar sb) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar sb) {

        }
    }
}
