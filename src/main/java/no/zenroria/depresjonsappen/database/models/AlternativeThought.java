/*
 * Room entity for one alternative thought: a string key, the ids of the custom task and the task
 * it belongs to, an int value and a question title. Each field is set once by the constructor and
 * then only read through getters.
 */
package no.zenroria.depresjonsappen.database.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AlternativeThought {

    // Task id plus thought text, so the same thought replaces its earlier row.
    @PrimaryKey
    @NonNull
    private String id;
    private int customTaskId;
    private int taskId;
    private int value;
    private String questionTitle;

    /**
     * This is the only constructor, and each parameter matches a field name, so Room uses it to
     * rebuild loaded rows. id must not be null because it is the primary key.
     */
    public AlternativeThought(@NonNull String id, int customTaskId, int taskId, int value, String questionTitle) {
        this.id = id;
        this.customTaskId = customTaskId;
        this.taskId = taskId;
        this.value = value;
        this.questionTitle = questionTitle;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getCustomTaskId() {
        return customTaskId;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getValue() {
        return value;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }
}
