/*
 * Room entity storing one pool of task ids together with its creation time. Converters turns the
 * List<Integer> into a single column and back. The two-argument constructor passes id 0, so Room
 * generates the key on insert.
 */
package no.zenroria.depresjonsappen.database.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import no.zenroria.depresjonsappen.database.dao.Converters;

@Entity
@TypeConverters(Converters.class)
public class TasksPool {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private long createdAt;
    // Stored as TEXT, e.g. "3/7/".
    private List<Integer> taskIds;

    public TasksPool(int id, long createdAt, List<Integer> taskIds) {
        this.id = id;
        this.createdAt = createdAt;
        this.taskIds = taskIds;
    }

    @Ignore
    public TasksPool(long createdAt, List<Integer> taskIds) {
        this(0, createdAt, taskIds);
    }

    public int getId() {
        return id;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this entity's list.
     */
    public List<Integer> getTaskIds() {
        return taskIds;
    }
}
