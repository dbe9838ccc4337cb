/*
 * Declares Room access to alternative thoughts: insert-or-replace by primary key, delete, and
 * lists of all rows or of rows matching a task id or a parent (customTaskId) id.
 */
package no.zenroria.depresjonsappen.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import no.zenroria.depresjonsappen.database.models.AlternativeThought;

@Dao
public interface AlternativeThoughtsDao {

    /**
     * With REPLACE, a row with an existing id is overwritten instead of rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(AlternativeThought alternativeThought);

    @Delete
    void delete(AlternativeThought alternativeThought);

    @Query("SELECT * FROM AlternativeThought")
    List<AlternativeThought> getAll();

    @Query("SELECT * FROM AlternativeThought WHERE taskId = :taskId")
    List<AlternativeThought> getByTaskId(int taskId);

    @Query("SELECT * FROM AlternativeThought WHERE customTaskId = :customTaskId")
    List<AlternativeThought> getByCustomTaskId(int customTaskId);

}
