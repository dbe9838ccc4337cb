/*
 * Checks DatabaseHandler's records against the app clock set through setToday. Task performances
 * keep one row per task a day, a later attempt replacing an earlier one; custom answers keep one
 * current value per task and question plus the last value for each day; and a database file at
 * version 7 is migrated without losing rows. historic asserts exactly one saved answer for a task,
 * question and day and returns its value.
 */
package no.zenroria.depresjonsappen.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.database.models.HistoricTaskAnswer;
import no.zenroria.depresjonsappen.models.Task;
import no.zenroria.depresjonsappen.utils.JsonParser;
import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DatabaseHandlerTest extends AppTest {

    private static int historic(int taskId, int question, Calendar day) {
        List<HistoricTaskAnswer> answers = DatabaseHandler.getInstance().getHistoricTaskAnswers(taskId, question, day);
        assertEquals(1, answers.size());
        return answers.get(0).getValue();
    }

    @Test
    public void onePerformancePerTaskADayAndTheLastSuccessfulOne() {
        DatabaseHandler db = DatabaseHandler.getInstance();
        setToday(2024, Calendar.MARCH, 4, 10);
        done(21, true);
        setToday(2024, Calendar.MARCH, 4, 12);
        // A successful attempt two hours after a canceled one on the same day replaces it, so one
        // row remains, stamped at noon.
        done(21, false);
        long noon = SharedPrefUtils.getToday().getTimeInMillis();
        assertEquals(1, db.getAllTaskPerformances(false).size());
        assertEquals(noon, db.getLastTaskPerformanceForId(21).getTimestamp());
        assertTrue(db.wasTaskDoneSuccessfullyToday(21));

        setToday(2024, Calendar.MARCH, 5, 9);
        assertFalse(db.wasTaskDoneSuccessfullyToday(21));
        // Next day: not done today, but the task's last attempt was successful.
        assertTrue(db.wasTaskDoneSuccessfully(21));
        done(21, true);
        assertEquals(2, db.getAllTaskPerformances(false).size());
        assertTrue(db.getLastTaskPerformanceForId(21).wasCanceled());
        assertEquals(noon, db.getLastTaskSuccessfulPerformanceForId(21).getTimestamp());
        // The canceled attempt on the new day is a second row and now the last, so
        // wasTaskDoneSuccessfully turns false, while the last successful one is still the noon
        // row.
        assertFalse(db.wasTaskDoneSuccessfully(21));
        assertNull(db.getLastTaskSuccessfulPerformanceForId(22));
    }

    @Test
    public void answersReplaceByTaskAndQuestionAndHistoricAnswersAreKeptPerDay() {
        DatabaseHandler db = DatabaseHandler.getInstance();
        setToday(2024, Calendar.JANUARY, 11, 10);
        Calendar jan11 = SharedPrefUtils.getToday();
        db.setCustomTaskPerformance(21, 0, 1);
        // The same task and question again replaces the value: 1 becomes 2.
        db.setCustomTaskPerformance(21, 0, 2);
        db.setCustomTaskPerformance(21, 1, 0);
        Task alternative = JsonParser.getTaskForId(411);
        db.setAlternativeThought(alternative, "A", 0, 3);
        setToday(2024, Calendar.NOVEMBER, 1, 10);
        db.setCustomTaskPerformance(21, 0, 1);
        db.setAlternativeThought(alternative, "A", 0, 4);

        // Two current answers, for questions 0 and 1; question 0 now holds 1 from the later day,
        // while the first day's history keeps 2 and the alternative thought keeps 3.
        assertEquals(2, db.getCustomTaskAnswer(21).size());
        assertEquals(1, db.getCustomTaskAnswer(21, 0).get(0).getValue());
        assertEquals(2, historic(21, 0, jan11));
        assertEquals(1, historic(21, 0, SharedPrefUtils.getToday()));
        assertEquals(3, historic(411, 0, jan11));
    }

    @Test
    public void aVersion7DatabaseKeepsItsRowsAndGainsHistoricAnswers() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath(AppDatabase.DATABASE_NAME);
        // The databases folder may not exist before the app opens a database.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE `AppSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `TaskPerformance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `canceled` INTEGER NOT NULL, `score` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `TasksPool` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `taskIds` TEXT)");
        old.execSQL("CREATE TABLE `CustomTaskAnswer` (`id` TEXT NOT NULL, `taskId` INTEGER NOT NULL, `questionNumber` INTEGER NOT NULL, `value` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `AlternativeThought` (`id` TEXT NOT NULL, `customTaskId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `value` INTEGER NOT NULL, `questionTitle` TEXT, PRIMARY KEY(`id`))");
        // Room keeps this master table in each database it creates; the row makes the file look
        // like one Room wrote.
        old.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        old.execSQL("INSERT INTO room_master_table VALUES(42, 'b19bdd705ccc5c59286f4b5ea612550f')");
        old.execSQL("INSERT INTO TaskPerformance (taskId, timestamp, canceled, score) VALUES (24, 1000, 0, 7)");
        // setVersion writes the SQLite user version, which Room reads as the version to migrate
        // from.
        old.setVersion(7);
        old.close();

        DatabaseHandler db = DatabaseHandler.getInstance();
        assertEquals(7, db.getLastTaskPerformanceForId(24).getScore());
        db.setCustomTaskPerformance(24, 0, 3);
        // Saving an answer also writes a historic row, so the migrated file must have the historic
        // table.
        assertEquals(3, historic(24, 0, SharedPrefUtils.getToday()));
    }
}
