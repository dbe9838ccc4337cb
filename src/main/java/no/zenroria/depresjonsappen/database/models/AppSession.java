package no.zenroria.depresjonsappen.database.models;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

import no.zenroria.depresjonsappen.utils.SharedPrefUtils;

@Entity
public class AppSession {

    /**
     * Sessions built with the no-argument constructor keep id 0, which Room treats as unset, so it
     * assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private long startTimestamp;
    private long endTimestamp;

    /**
     * Room uses this constructor for loaded rows, which carry their stored id.
     */
    public AppSession(int id, long startTimestamp, long endTimestamp) {
        this.id = id;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    /**
     * A new session starts and ends now; DatabaseHandler.endSession moves its end later.
     */
    @Ignore
    public AppSession() {
        // The start time comes from SharedPrefUtils.getToday(), not from the system clock, so a
        // session begins at whatever time that method reports.
        this.startTimestamp = SharedPrefUtils.getToday().getTimeInMillis();
        this.endTimestamp = startTimestamp;
    }

    public int getId() {
        return id;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public Date getStartDate() {
        return new Date(startTimestamp);
    }

    public Date getEndDate() {
        return new Date(endTimestamp);
    }

    @Override
    public String toString() {
        return "AppSession{id=" + id + ", start=" + getStartDate() + ", end=" + getEndDate() + "}";
    }
}
