/*
 * Declares the queries on TaskPerformance rows, each holding a task id, timestamp, canceled flag
 * and score. A successful performance is one with canceled = 0. The per-task reads come oldest or
 * newest first, the Last lookups return one row or null, and updateTaskPerformance rewrites
 * timestamp, canceled and score of the row with the given id.
 */
package no.zenroria.depresjonsappen.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import no.zenroria.depresjonsappen.database.models.TaskPerformance;

@Dao
public interface TasksDao {

    @Insert
    void add(TaskPerformance taskPerformance);

    @Query("SELECT * FROM TaskPerformance ORDER BY timestamp ASC")
    List<TaskPerformance> getAll();

    @Query("SELECT * FROM TaskPerformance ORDER BY timestamp DESC")
    List<TaskPerformance> getAllDescending();

    @Query("SELECT COUNT(*) FROM TaskPerformance WHERE canceled = 0")
    int getAllSuccessfulPerformancesCount();

    @Query("SELECT * FROM TaskPerformance WHERE taskId = :taskId AND canceled = 0 ORDER BY timestamp ASC")
    List<TaskPerformance> getSuccessfulPerformancesForTaskId(int taskId);

    @Query("SELECT * FROM TaskPerformance WHERE taskId = :taskId AND canceled = 0 ORDER BY timestamp DESC")
    List<TaskPerformance> getSuccessfulPerformancesForTaskIdDescending(int taskId);

    /**
     * Unlike the next query this includes canceled rows, so a later canceled attempt hides an
     * earlier successful one.
     */
    @Query("SELECT * FROM TaskPerformance WHERE taskId = :taskId ORDER BY timestamp DESC LIMIT 1")
    TaskPerformance getLastPerformanceForTaskId(int taskId);

    @Query("SELECT * FROM TaskPerformance WHERE taskId = :taskId AND canceled = 0 ORDER BY timestamp DESC LIMIT 1")
    TaskPerformance getLastTaskSuccessfulPerformanceForId(int taskId);

    @Query("UPDATE TaskPerformance SET timestamp = :timestamp, canceled = :canceled, score = :score WHERE id = :id")
    void updateTaskPerformance(int id, long timestamp, boolean canceled, int score);
}
