/*
 * Holds a survey: an id, a title and its questions in order. Survey$$Parcelable builds it through
 * the empty constructor and sets the non-private fields directly.
 */
package no.zenroria.depresjonsappen.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Survey {
    protected int id;
    protected String title;
    protected List<Question> questions;

    public Survey() {

    }

    public Survey(int id, String title, List<Question> questions) {
        this.id = id;
        this.title = title;
        this.questions = questions;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
