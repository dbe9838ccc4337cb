/*
 * Declares the queries on the AppSession table, whose rows hold a start and end timestamp. add
 * inserts a session, updateSessionEndTime sets the end of the session found by its start time, and
 * the reads return the latest or earliest row by id or all rows ordered by start time.
 */
package no.zenroria.depresjonsappen.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import no.zenroria.depresjonsappen.database.models.AppSession;

@Dao
public interface SessionDao {

    @Insert
    void add(AppSession session);

    @Query("SELECT * FROM AppSession ORDER BY id DESC LIMIT 1")
    AppSession getLastAddedSession();

    @Query("UPDATE AppSession SET endTimestamp = :endTimestamp WHERE startTimestamp = :startTimestamp")
    void updateSessionEndTime(long startTimestamp, long endTimestamp);

    @Query("SELECT * FROM AppSession ORDER BY startTimestamp ASC")
    List<AppSession> getAllAscending();

    @Query("SELECT * FROM AppSession ORDER BY startTimestamp DESC")
    List<AppSession> getAllDescending();

    @Query("SELECT * FROM AppSession ORDER BY id ASC LIMIT 1")
    AppSession getFirstSession();
}
