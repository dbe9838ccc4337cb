/*
 * Declares inserting a TasksPool and reading the one with the highest id, or null when none
 * exists.
 */
package no.zenroria.depresjonsappen.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import no.zenroria.depresjonsappen.database.models.TasksPool;

@Dao
public interface TaskPoolDao {

    @Insert
    void add(TasksPool tasksPool);

    @Query("SELECT * FROM TasksPool ORDER BY id DESC LIMIT 1")
    TasksPool getLastTaskPool();
}
