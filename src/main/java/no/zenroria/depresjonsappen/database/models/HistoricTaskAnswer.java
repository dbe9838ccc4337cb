/*
 * Room entity for a past answer to one question of a task. It is keyed by a string and dated by
 * separate day, month and year ints rather than a single timestamp. Every field comes from the
 * single constructor and is read only through getters.
 */
package no.zenroria.depresjonsappen.database.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Columns as DatabaseHandler's MIGRATION_7_8 creates them; month is zero-based (Calendar.MONTH).
 */
@Entity
public class HistoricTaskAnswer {

    @PrimaryKey
    @NonNull
    private String id;
    private int taskId;
    private int questionIndex;
    private int value;
    private int day;
    /**
     * Because the month is zero-based, March is stored as 2 and December as 11, while day keeps
     * its calendar value starting at 1.
     */
    private int month;
    private int year;

    public HistoricTaskAnswer(@NonNull String id, int taskId, int questionIndex, int value, int day, int month, int year) {
        this.id = id;
        this.taskId = taskId;
        this.questionIndex = questionIndex;
        this.value = value;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getQuestionIndex() {
        return questionIndex;
    }

    public int getValue() {
        return value;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
