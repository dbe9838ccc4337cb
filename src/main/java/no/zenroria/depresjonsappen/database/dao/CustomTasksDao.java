/*
 * Declares Room access to custom task answers: insert-or-replace, delete, full lists unordered or
 * ordered by createdAt, and lookups by task or by task and question.
 */
package no.zenroria.depresjonsappen.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import no.zenroria.depresjonsappen.database.models.CustomTaskAnswer;

@Dao
public interface CustomTasksDao {

    /**
     * With REPLACE there is one row per id, so storing an answer under an existing id overwrites
     * that answer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(CustomTaskAnswer customTask);

    @Delete
    void delete(CustomTaskAnswer customTask);

    @Query("SELECT * FROM CustomTaskAnswer")
    List<CustomTaskAnswer> getAll();

    @Query("SELECT * FROM CustomTaskAnswer ORDER BY createdAt DESC")
    List<CustomTaskAnswer> getAllDescending();

    @Query("SELECT * FROM CustomTaskAnswer ORDER BY createdAt ASC")
    List<CustomTaskAnswer> getAllAscending();

    @Query("SELECT * FROM CustomTaskAnswer WHERE taskId = :taskId")
    List<CustomTaskAnswer> getByTaskId(int taskId);

    /**
     * The method's questionIndex is compared with the questionNumber column, and only rows for
     * both the given task and that question are returned.
     */
    @Query("SELECT * FROM CustomTaskAnswer WHERE taskId = :taskId AND questionNumber = :questionIndex ORDER BY id DESC")
    List<CustomTaskAnswer> getByTaskIdForQuestionIndex(int taskId, int questionIndex);
}
