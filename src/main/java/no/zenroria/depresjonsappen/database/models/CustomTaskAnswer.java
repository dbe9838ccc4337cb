/*
 * Room entity for one answer to a question of a custom task: a string key, the task id, the
 * question index, an int value and a creation time in milliseconds. Room uses the full constructor
 * to rebuild rows. The shorter one fills createdAt from SharedPrefUtils.getToday().
 */
package no.zenroria.depresjonsappen.database.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

@Entity
public class CustomTaskAnswer {

    @PrimaryKey
    @NonNull
    private String id;
    private int taskId;
    /**
     * The Java field is questionIndex but the column is named questionNumber, so SQL queries must
     * use questionNumber.
     */
    @ColumnInfo(name = "questionNumber")
    private int questionIndex;
    private int value;
    private long createdAt;

    public CustomTaskAnswer(@NonNull String id, int taskId, int questionIndex, int value, long createdAt) {
        this.id = id;
        this.taskId = taskId;
        this.questionIndex = questionIndex;
        this.value = value;
        this.createdAt = createdAt;
    }

    @Ignore
    public CustomTaskAnswer(@NonNull String id, int taskId, int questionIndex, int value) {
        // Both constructors end here, so createdAt is always set.
        this(id, taskId, questionIndex, value, SharedPrefUtils.getToday().getTimeInMillis());
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public int getValue() {
        return value;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
