package no.zenroria.depresjonsappen.database;

import androidx.room.RoomDatabase;

import no.zenroria.depresjonsappen.database.dao.AlternativeThoughtsDao;
import no.zenroria.depresjonsappen.database.dao.CustomTasksDao;
import no.zenroria.depresjonsappen.database.dao.HistoricTasksDao;
import no.zenroria.depresjonsappen.database.dao.SessionDao;
import no.zenroria.depresjonsappen.database.dao.TaskPoolDao;
import no.zenroria.depresjonsappen.database.dao.TasksDao;

/**
 * Room supplies the implementations of these DAO accessors.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Room stores data under this database name, so renaming it leaves existing data under the old
     * name.
     */
    public static final String DATABASE_NAME = "DEPRESSION_APP_DB";

    public abstract SessionDao sessionDao();

    public abstract HistoricTasksDao historicTasksDao();

    public abstract TaskPoolDao taskPoolDao();

    public abstract AlternativeThoughtsDao alternativeThoughtsDao();

    public abstract TasksDao tasksDao();

    public abstract CustomTasksDao customTasksDao();

}
