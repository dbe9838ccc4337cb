/*
 * Serves a step's instruction paragraphs as page content that never holds an answer. It returns
 * -1, null and an empty string so TaskPageFragment skips score saving and feedback popups on these
 * pages.
 */
package no.zenroria.depresjonsappen.task.main;

import java.util.List;

import no.zenroria.depresjonsappen.models.Instruction;
import no.zenroria.depresjonsappen.task.intro.ParagraphAdapter;

public class TaskParagraphAdapter extends ParagraphAdapter implements TaskContent {

    public TaskParagraphAdapter(ParagraphMediaCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public void setItems(List<Instruction> paragraphs) {
        // Replaces rather than appends, so setting items again shows only the new step's
        // paragraphs.
        items.clear();
        items.addAll(paragraphs);
        notifyDataSetChanged();
    }

    @Override
    public int getLastAnswerValue() {
        return -1;
    }

    @Override
    public String getPageFeedback() {
        return null;
    }

    @Override
    public String getQuestionText() {
        return "";
    }
}
