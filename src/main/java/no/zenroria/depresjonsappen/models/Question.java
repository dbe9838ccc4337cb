/*
 * Holds one survey question: its id, text, feedback text, answer type and options, with read-only
 * getters. getQuestionTypeFromString maps a type name to the QuestionType enum. As a @Parcel class
 * it keeps an empty constructor and non-private fields, which Parceler's field-based reading fills
 * in directly.
 */
package no.zenroria.depresjonsappen.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Question {
    protected int id;
    protected String text;
    protected String feedback;
    protected QuestionType type;
    protected List<Option> options;

    public Question() {

    }

    public Question(int id, String text, String feedback, QuestionType type, List<Option> options) {
        this.id = id;
        this.text = text;
        this.feedback = feedback;
        this.type = type;
        this.options = options;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getFeedback() {
        return feedback;
    }

    public QuestionType getType() {
        return type;
    }

    /**
     * Returns the held list itself, so a caller's changes to it show in this question.
     */
    public List<Option> getOptions() {
        return options;
    }

    /**
     * Any unmatched string, "NONE" included (text-only questions), gives NONE.
     */
    public static QuestionType getQuestionTypeFromString(String type) {
        // A null type throws NullPointerException here, since a switch on a String calls hashCode
        // first; case matters, so "multi" gives NONE.
        switch (type) {
            case "SINGLE_RADIO":
                return QuestionType.SINGLE_RADIO;
            case "SINGLE_SLIDER":
                return QuestionType.SINGLE_SLIDER;
            case "MULTI":
                return QuestionType.MULTI;
            case "ALL":
                return QuestionType.ALL;
            default:
                return QuestionType.NONE;
        }
    }

    public enum QuestionType {
        SINGLE_RADIO, SINGLE_SLIDER, MULTI, ALL, NONE
    }
}
