/*
 * One answer option with an id, a numeric value and display text. The empty constructor and
 * protected fields let its Parceler wrapper build and fill it.
 */
package no.zenroria.depresjonsappen.models;

import org.parceler.Parcel;

@Parcel
public class Option {
    protected int id;
    protected int value;
    protected String text;

    public Option() {

    }

    public Option(int id, int value, String text) {
        this.id = id;
        this.value = value;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public int getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
