/*
 * Declares the app's Room database, which holds six entity tables. It exposes one abstract DAO
 * getter per data area, and Room generates the implementations. exportSchema is false, so no
 * schema file is written at build time.
 */
package no.zenroria.depresjonsappen.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import no.zenroria.depresjonsappen.database.dao.AlternativeThoughtsDao;
import no.zenroria.depresjonsappen.database.dao.CustomTasksDao;
import no.zenroria.depresjonsappen.database.dao.HistoricTasksDao;
import no.zenroria.depresjonsappen.database.dao.SessionDao;
import no.zenroria.depresjonsappen.database.dao.TaskPoolDao;
import no.zenroria.depresjonsappen.database.dao.TasksDao;
import no.zenroria.depresjonsappen.database.models.AlternativeThought;
import no.zenroria.depresjonsappen.database.models.AppSession;
import no.zenroria.depresjonsappen.database.models.CustomTaskAnswer;
import no.zenroria.depresjonsappen.database.models.HistoricTaskAnswer;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.database.models.TasksPool;

/**
 * Room compares this version with the one stored on the device, so any change to these entities
 * needs a higher number and a matching migration path.
 */
@Database(entities = {AppSession.class, TaskPerformance.class, TasksPool.class, CustomTaskAnswer.class, AlternativeThought.class, HistoricTaskAnswer.class}, version = 8, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // This is the name of the database file on the device; using a different name opens a
    // separate, empty database.
    public static final String DATABASE_NAME = "DEPRESSION_APP_DB";

    public abstract SessionDao sessionDao();

    public abstract HistoricTasksDao historicTasksDao();

    public abstract TaskPoolDao taskPoolDao();

    public abstract AlternativeThoughtsDao alternativeThoughtsDao();

    public abstract TasksDao tasksDao();

    public abstract CustomTasksDao customTasksDao();

}
