/*
 * One instruction with an id, title, text and optional video and image links. getType chooses how
 * it is shown from which link is set. equals and hashCode compare all five fields, so instances
 * with the same content act as one key in sets and maps. The empty constructor and protected
 * fields let the Parceler wrapper create it and fill each field directly.
 */
package no.zenroria.depresjonsappen.models;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class Instruction {
    protected int id;
    protected String title;
    protected String text;
    protected String videoUrl;
    protected String imageUrl;

    public Instruction() {

    }

    public Instruction(int id, String title, String text, String videoUrl, String imageUrl) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.videoUrl = videoUrl;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * A video url wins over an image; with neither the paragraph is plain text.
     */
    public InstructionType getType() {
        // Only null counts as missing; an empty string still selects that type.
        if (videoUrl != null)
            return InstructionType.VIDEO;
        if (imageUrl != null)
            return InstructionType.IMAGE;
        return InstructionType.TEXT;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Instruction))
            return false;
        Instruction other = (Instruction) obj;
        return id == other.id && Objects.equals(title, other.title) && Objects.equals(text, other.text)
                && Objects.equals(videoUrl, other.videoUrl) && Objects.equals(imageUrl, other.imageUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike.
        return Objects.hash(id, title, text, videoUrl, imageUrl);
    }

    public enum InstructionType {
        TEXT, IMAGE, VIDEO
    }
}
