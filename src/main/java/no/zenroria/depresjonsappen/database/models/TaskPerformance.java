package no.zenroria.depresjonsappen.database.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

@Entity
public class TaskPerformance {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private int taskId;
    private long timestamp;
    private boolean canceled;
    private int score;

    public TaskPerformance(int id, int taskId, long timestamp, boolean canceled, int score) {
        this.id = id;
        this.taskId = taskId;
        this.timestamp = timestamp;
        this.canceled = canceled;
        this.score = score;
    }

    @Ignore
    public TaskPerformance(int taskId, boolean canceled, int score) {
        // The time is taken when the object is built, not when it is inserted.
        this(0, taskId, SharedPrefUtils.getToday().getTimeInMillis(), canceled, score);
    }

    public int getId() {
        return id;
    }

    public int getTaskId() {
        return taskId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    // Room's accessor for the canceled column; the app reads wasCanceled.
    public boolean isCanceled() {
        return canceled;
    }

    public boolean wasCanceled() {
        return canceled;
    }

    public int getScore() {
        return score;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskPerformance)) return false;
        TaskPerformance that = (TaskPerformance) o;
        // id is part of the comparison, so an unsaved instance with id 0 never equals a row loaded
        // from the database after Room has given it an id.
        return id == that.id && taskId == that.taskId && timestamp == that.timestamp
                && canceled == that.canceled && score == that.score;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects always hash alike.
        return Objects.hash(id, taskId, timestamp, canceled, score);
    }
}
