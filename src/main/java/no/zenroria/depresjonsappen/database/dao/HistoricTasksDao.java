/*
 * Declares Room access to HistoricTaskAnswer rows, which are filtered by task and calendar date.
 */
package no.zenroria.depresjonsappen.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import no.zenroria.depresjonsappen.database.models.HistoricTaskAnswer;

@Dao
public interface HistoricTasksDao {

    /**
     * Ids join task, question and day, so a later answer the same day replaces the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(HistoricTaskAnswer historicTaskAnswer);

    /**
     * Returns the answers to every question of one task on one date; all three date fields must
     * match.
     */
    @Query("SELECT * FROM HistoricTaskAnswer WHERE taskId = :taskId AND day = :day AND month = :month AND year = :year")
    List<HistoricTaskAnswer> getByTaskId(int taskId, int day, int month, int year);

    /**
     * Uses the same date match narrowed to one questionIndex. There is no ORDER BY, so several
     * rows come back in no fixed order.
     */
    @Query("SELECT * FROM HistoricTaskAnswer WHERE taskId = :taskId AND questionIndex = :questionIndex AND day = :day AND month = :month AND year = :year")
    List<HistoricTaskAnswer> getByTaskIdForQuestionIndex(int taskId, int questionIndex, int day, int month, int year);
}
