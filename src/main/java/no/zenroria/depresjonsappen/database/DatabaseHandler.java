/*
 * Wraps one lazily built Room database behind a shared instance and exposes the app's reads and
 * writes for app sessions, task performances, daily task pools, custom task answers and
 * alternative thoughts. Every method reaches the database through getDb, so callers only need
 * getInstance and never open the database themselves. Main-thread queries are enabled, so each
 * call runs synchronously on the calling thread and returns plain objects or lists. "Today" comes
 * from SharedPrefUtils.getToday and TimeUtils.isToday. Answers are also copied into a history
 * table keyed by day, month and year.
 */
package no.zenroria.depresjonsappen.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Calendar;
import java.util.List;

import no.zenroria.depresjonsappen.SHApp;
import no.zenroria.depresjonsappen.database.models.AlternativeThought;
import no.zenroria.depresjonsappen.database.models.AppSession;
import no.zenroria.depresjonsappen.database.models.CustomTaskAnswer;
import no.zenroria.depresjonsappen.database.models.HistoricTaskAnswer;
import no.zenroria.depresjonsappen.database.models.TaskPerformance;
import no.zenroria.depresjonsappen.database.models.TasksPool;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;
import no.zenroria.depresjonsappen.utils.TimeUtils;

public class DatabaseHandler {

    /**
     * Created on the first getInstance call and reused by every later caller.
     */
    private static DatabaseHandler instance;
    /**
     * Stays null until the first getDb call. Read it only through getDb, which fills it.
     */
    private AppDatabase db;
    /**
     * Moves a version-7 database to version 8 by only adding the HistoricTaskAnswer table.
     * Existing tables and rows are left untouched, and Room has no path from 7 to 8 without this
     * object.
     */
    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Column names, types and NOT NULL flags must match the HistoricTaskAnswer entity, or
            // Room's schema check fails when it opens the migrated file. IF NOT EXISTS makes
            // running it a second time harmless.
            database.execSQL("CREATE TABLE IF NOT EXISTS `HistoricTaskAnswer` (`id` TEXT  NOT NULL, `taskId` INTEGER  NOT NULL, `questionIndex` INTEGER  NOT NULL, `value` INTEGER  NOT NULL, `day` INTEGER  NOT NULL, `month` INTEGER  NOT NULL, `year` INTEGER  NOT NULL, PRIMARY KEY(`id`))");
        }
    };


    /**
     * Builds the database on first use from the application context, so SHApp must already be
     * running.
     */
    private AppDatabase getDb() {
        if (db == null) {
            Context context = SHApp.getInstance().getApplicationContext();

            // allowMainThreadQueries lets every handler method query synchronously from any
            // thread, including the UI thread.
            db = Room.databaseBuilder(context,
                    AppDatabase.class, AppDatabase.DATABASE_NAME)
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_7_8)
                    .build();
        } 

        return db;
    }

    public static DatabaseHandler getInstance() {
        if (instance == null) {
            instance = new DatabaseHandler();
        }
        return instance;
    }

    // SESSION

    public void initSession() {
        // The newest session row is what getCurrentAppSession and endSession treat as current, so
        // initSession must run before endSession.
        AppSession session = new AppSession();
        getDb().sessionDao().add(session);
    }

    public void endSession() {
        // Works on whichever session was added last, so each endSession call must pair with an
        // earlier initSession.
        AppSession session = getDb().sessionDao().getLastAddedSession();
        // The row is matched by its start timestamp. The end time comes from
        // SharedPrefUtils.getToday rather than from the session object.
        getDb().sessionDao().updateSessionEndTime(session.getStartTimestamp(), SharedPrefUtils.getToday().getTimeInMillis());
    }

    /**
     * When reverse is true the newest session comes first, and when it is false the oldest comes
     * first. Both lists hold every session.
     */
    public List<AppSession> getAllSessions(boolean reverse) {
        if (reverse) {
            return getDb().sessionDao().getAllDescending();
        } else {
            return getDb().sessionDao().getAllAscending();
        }
    }

    public AppSession getCurrentAppSession() {
        return getDb().sessionDao().getLastAddedSession();
    }

    public AppSession getFirstSession() {
        return getDb().sessionDao().getFirstSession();
    }


    // TASK

    public List<TaskPerformance> getAllTaskPerformances(boolean reverse) {
        // When reverse is true the newest comes first. When it is false the list uses getAll,
        // whose order is set by the DAO query.
        if (reverse) {
            return getDb().tasksDao().getAllDescending();
        } else {
            return getDb().tasksDao().getAll();
        }
    }

    /**
     * Returns the same count as countSuccessfulTaskPerformances, because both read
     * getAllSuccessfulPerformancesCount.
     */
    public int countTasksDoneSuccessfully() {
        return getDb().tasksDao().getAllSuccessfulPerformancesCount();
    }

    /**
     * Keeps at most one row per task per day. If the last performance of this task is from today,
     * that row's time, canceled flag and score are overwritten instead of a new row being added.
     * So a cancel later the same day replaces an earlier success.
     */
    public void addTaskPerformance(TaskPerformance taskPerformance) {
        // Only the latest row for this task decides between update and insert. Older rows are
        // never looked at.
        TaskPerformance lastPerformance = getDb().tasksDao().getLastPerformanceForTaskId(taskPerformance.getTaskId());

        if (lastPerformance != null && TimeUtils.isToday(lastPerformance.getTimestamp())) {
            getDb().tasksDao().updateTaskPerformance(lastPerformance.getId(), SharedPrefUtils.getToday().getTimeInMillis(), taskPerformance.wasCanceled(), taskPerformance.getScore());
        } else {
            getDb().tasksDao().add(taskPerformance);
        }
    }

    /**
     * Returns true only when the latest performance is from today and is not canceled. If a
     * success today was later canceled and overwritten by addTaskPerformance, the result is false.
     */
    public boolean wasTaskDoneSuccessfullyToday(int taskId) {
        TaskPerformance lastPerformance = getDb().tasksDao().getLastPerformanceForTaskId(taskId);

        return lastPerformance != null && TimeUtils.isToday(lastPerformance.getTimestamp()) && !lastPerformance.wasCanceled();
    }

    /**
     * Looks only at the most recent performance, whatever its day. A task that succeeded last week
     * but was canceled today returns false.
     */
    public boolean wasTaskDoneSuccessfully(int taskId) {
        TaskPerformance lastPerformance = getDb().tasksDao().getLastPerformanceForTaskId(taskId);

        return lastPerformance != null && !lastPerformance.wasCanceled();
    }

    public int countSuccessfulTaskPerformances() {
        return getDb().tasksDao().getAllSuccessfulPerformancesCount();
    }

    public List<TaskPerformance> getMadrsTaskPerformances() {
        // Looks up the task id through JsonParser each time and lists only the successful
        // performances for that id.
        return getDb().tasksDao().getSuccessfulPerformancesForTaskId(JsonParser.getMadrsTask().getId());
    }

    public List<TaskPerformance> getMadrsTaskPerformancesFromMostRecent() {
        return getDb().tasksDao().getSuccessfulPerformancesForTaskIdDescending(JsonParser.getMadrsTask().getId());
    }

    public TaskPerformance getLastTaskPerformanceForId(int taskId) {
        return getDb().tasksDao().getLastPerformanceForTaskId(taskId);
    }

    public TaskPerformance getLastTaskSuccessfulPerformanceForId(int taskId) {
        return getDb().tasksDao().getLastTaskSuccessfulPerformanceForId(taskId);
    }


    // TASK POOL

    public boolean hasSortedToday() {
        // The pool counts as today's only when the last added pool was created today. The DAO is
        // queried twice: once for the null check and once for the date.
        return getDb().taskPoolDao().getLastTaskPool() != null && TimeUtils.isToday(getDb().taskPoolDao().getLastTaskPool().getCreatedAt());
    }

    public void setTaskPool(TasksPool taskPool) {
        // Adds a new pool instead of replacing the old one. The new pool then becomes the one that
        // getLastTaskPool and hasSortedToday read.
        getDb().taskPoolDao().add(taskPool);
    }

    public TasksPool getLastTaskPool() {
        return getDb().taskPoolDao().getLastTaskPool();
    }


    // CUSTOM TASKS

    public void setCustomTaskPerformance(int taskId, int questionIndex, int value) {
        // The id joins the task id and question index as text, so task 3, question 1 gives "31".
        // Because the DAO inserts with REPLACE, answering the same question again overwrites the
        // earlier value.
        CustomTaskAnswer customTaskAnswer = new CustomTaskAnswer(String.valueOf(taskId) + String.valueOf(questionIndex), taskId, questionIndex, value);
        getDb().customTasksDao().add(customTaskAnswer);

        // The history id adds the date to the same key. Calendar.MONTH counts from 0, so for task
        // 3, question 1, day 5, month index 2 and year y the id is "31" + "5/2" + y, which allows
        // one history row per question per day.
        Calendar today = SharedPrefUtils.getToday();
        HistoricTaskAnswer historicTaskAnswer = new HistoricTaskAnswer(
                String.valueOf(taskId)  + String.valueOf(questionIndex)  + String.valueOf(today.get(Calendar.DAY_OF_MONTH))  + "/" + String.valueOf(today.get(Calendar.MONTH))  + String.valueOf(today.get(Calendar.YEAR)),
                taskId,
                questionIndex,
                value,
                today.get(Calendar.DAY_OF_MONTH),
                today.get(Calendar.MONTH),
                today.get(Calendar.YEAR));

        getDb().historicTasksDao().add(historicTaskAnswer);
    }

    public void setAlternativeThought(Task task, String alternativeThought, int questionIndex, int value) {
        // The parent defaults to the thoughts task. A task found among the actions alternatives
        // switches the parent to the actions task.
        int parentTaskId = JsonParser.getThoughtsTask().getId();

        // Checks the tasks one by one by id. The first match sets the parent and stops the loop.
        for (Task alternativeTask: JsonParser.getActionsAlternativeTasks()) {
            if (alternativeTask.getId() == task.getId()) {
                parentTaskId = JsonParser.getActionsTask().getId();
                break;
            }
        }
        
        // The id is the task id plus the thought text, so the same text for the same task replaces
        // its row through REPLACE, while new text adds a row. The parent id is stored as
        // customTaskId and the task's own id as taskId.
        AlternativeThought alternativeThoughtDbEntity = new AlternativeThought(String.valueOf(task.getId()) + alternativeThought, parentTaskId, task.getId(), value, alternativeThought);
        getDb().alternativeThoughtsDao().add(alternativeThoughtDbEntity);
        Calendar today = SharedPrefUtils.getToday();
        // Uses the same date-keyed id form as setCustomTaskPerformance, built from the task's own
        // id rather than the parent id.
        HistoricTaskAnswer historicTaskAnswer = new HistoricTaskAnswer(
                String.valueOf(task.getId()) + String.valueOf(questionIndex) + String.valueOf(today.get(Calendar.DAY_OF_MONTH)) + "/" + String.valueOf(today.get(Calendar.MONTH)) + String.valueOf(today.get(Calendar.YEAR)),
                task.getId(),
                questionIndex,
                value,
                today.get(Calendar.DAY_OF_MONTH),
                today.get(Calendar.MONTH),
                today.get(Calendar.YEAR));
        getDb().historicTasksDao().add(historicTaskAnswer);
    }

    public List<CustomTaskAnswer> getCustomTaskAnswer(int taskId) {
        return getDb().customTasksDao().getByTaskId(taskId);
    }

    public List<CustomTaskAnswer> getCustomTaskAnswer(int taskId, int questionIndex) {
        return getDb().customTasksDao().getByTaskIdForQuestionIndex(taskId, questionIndex);
    }

    /**
     * Matches on the parent id, which setAlternativeThought stores in customTaskId.
     */
    public List<AlternativeThought> getAlternativeThoughtByCustomTaskId(int taskId) {
        return getDb().alternativeThoughtsDao().getByCustomTaskId(taskId);
    }

    public List<AlternativeThought> getAlternativeThoughtByTaskId(int taskId) {
        return getDb().alternativeThoughtsDao().getByTaskId(taskId);
    }

    /**
     * The date is split into day, zero-based month and year, the same parts the two set methods
     * store, so a match needs the same calendar day.
     */
    public List<HistoricTaskAnswer> getHistoricTaskAnswers(int taskId, int questionIndex, Calendar date) {
        return getDb().historicTasksDao().getByTaskIdForQuestionIndex(taskId, questionIndex, date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH), date.get(Calendar.YEAR));
    }

    public boolean hasHistoryForTask(int taskId, Calendar date) {
        // Returns true when any history row exists for the task on that date, for any question.
        return getDb().historicTasksDao().getByTaskId(taskId, date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.MONTH), date.get(Calendar.YEAR)).size() > 0;
    }

}
