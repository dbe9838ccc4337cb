/*
 * Holds an id and a list of text strings fixed at construction; the list is kept and returned as
 * the same reference, not copied.
 */
package no.zenroria.depresjonsappen.models;

import java.util.List;

public class FeedbackTask {
    private int id;
    private List<String> text;

    public FeedbackTask(int id, List<String> text) {
        this.id = id;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public List<String> getText() {
        return text;
    }
}
