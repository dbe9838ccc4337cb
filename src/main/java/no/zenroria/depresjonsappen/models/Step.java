/*
 * Holds one step: an id, a title and its list of instructions. The empty constructor and
 * non-private fields let Step$$Parcelable's read build it and set the fields directly.
 */
package no.zenroria.depresjonsappen.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Step {
    protected int id;
    protected String title;
    protected List<Instruction> instructions;

    public Step() {

    }

    public Step(int id, String title, List<Instruction> instructions) {
        this.id = id;
        this.title = title;
        this.instructions = instructions;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }
}
