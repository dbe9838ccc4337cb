/*
 * Derives usage statistics on demand through the DatabaseHandler singleton; nothing is cached, so
 * each call queries the database again.
 */
package no.zenroria.depresjonsappen.utils;

import java.util.Date;
import java.util.List;

import no.zenroria.depresjonsappen.database.DatabaseHandler;
import no.zenroria.depresjonsappen.database.models.AppSession;

public class AppStatsUtils {

    private static final String TAG = AppStatsUtils.class.getSimpleName();

    public static int getDaysInARow() {
        DatabaseHandler db = DatabaseHandler.getInstance();

        List<AppSession> sessions = db.getAllSessions(true);
        int daysInARow = 0;

        // Walks adjacent session pairs, skipping pairs that fall on the same day and counting each
        // pair exactly one day apart; the first wider gap ends the walk. An empty or
        // single-session list never enters the loop.
        for (int i = 0; i < sessions.size() - 1; i++) {
            if(TimeUtils.areTheSameDay(sessions.get(i).getStartDate(), sessions.get(i + 1).getEndDate())) {
                continue;
            }

            // Check if current day session is the day before previous day session
            if (TimeUtils.isOneDayBefore(sessions.get(i).getStartDate(), sessions.get(i + 1).getEndDate())) {
                daysInARow += 1;
            } else {
                break;
            }
        }

        // Converts steps between days into days: sessions on three consecutive days give two steps
        // and so 3, while zero steps stay 0 rather than becoming 1.
        if (daysInARow != 0) {
            daysInARow += 1;
        }

        return daysInARow;
    }

    public static long getDaysSinceFirstUsage() {
        // Integer division by the milliseconds in a day truncates, so a 36-hour difference counts
        // as 1 day.
        return ((SharedPrefUtils.getToday().getTimeInMillis()) -
                DatabaseHandler.getInstance().getFirstSession().getStartTimestamp()) / (24 * 60 * 60 * 1000);
    }

    public static int getNumberOfSuccessfulTasks() {
        return DatabaseHandler.getInstance().countSuccessfulTaskPerformances();
    }
}
