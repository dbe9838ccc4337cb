/*
 * Checks date helpers and usage statistics against a clock moved by setToday. session records one
 * hour of use through DatabaseHandler's initSession and endSession, while at and date build local
 * times. The tests cover days-in-a-row counts, whole days since first use, calendar-day
 * comparisons and display formats.
 */
package no.zenroria.depresjonsappen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.database.DatabaseHandler;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TimeAndStatsTest extends AppTest {

    private static Calendar at(int year, int month, int day, int hour, int minute) {
        Calendar date = Calendar.getInstance();
        // set leaves MILLISECOND as it was, so built times match only to the second.
        date.set(year, month, day, hour, minute, 0);
        return date;
    }

    private static Date date(int year, int month, int day, int hour) {
        return at(year, month, day, hour, 0).getTime();
    }

    private static void session(int year, int month, int day, int hour) {
        setToday(year, month, day, hour);
        DatabaseHandler.getInstance().initSession();
        setToday(year, month, day, hour + 1);
        DatabaseHandler.getInstance().endSession();
    }

    @Test
    public void daysInARowAndDaysSinceFirstUse() {
        session(2024, Calendar.DECEMBER, 26, 10);
        session(2024, Calendar.DECEMBER, 27, 10);
        session(2024, Calendar.DECEMBER, 30, 10);
        session(2024, Calendar.DECEMBER, 30, 20);
        // After use on 26, 27 and twice on 30 December the count is 0. Two sessions on 31 December
        // make it 2, one day counting once, and 1 January makes 3 across the year change.
        assertEquals(0, AppStatsUtils.getDaysInARow());
        session(2024, Calendar.DECEMBER, 31, 9);
        session(2024, Calendar.DECEMBER, 31, 21);
        assertEquals(2, AppStatsUtils.getDaysInARow());
        session(2025, Calendar.JANUARY, 1, 10);
        assertEquals(3, AppStatsUtils.getDaysInARow());

        setToday(2025, Calendar.JANUARY, 1, 9);
        // First use was 26 December at 10:00. At 09:00 on 1 January 5 days 23 hours have passed,
        // giving 5; at 11:00, 6 days 1 hour give 6, so whole 24-hour spans are counted, not dates.
        assertEquals(5, AppStatsUtils.getDaysSinceFirstUsage());
        setToday(2025, Calendar.JANUARY, 1, 11);
        assertEquals(6, AppStatsUtils.getDaysSinceFirstUsage());
    }

    @Test
    public void calendarDaysAreComparedByDateNotByHours() {
        // Today is midnight on 1 January, so 23:00 the same date counts as today and 23:00 on 31
        // December does not. 01:00 on 31 December counts as yesterday, while 23:00 on 30 December
        // does not.
        setToday(2025, Calendar.JANUARY, 1, 0);
        assertTrue(TimeUtils.isToday(date(2025, Calendar.JANUARY, 1, 23)));
        assertFalse(TimeUtils.isToday(date(2024, Calendar.DECEMBER, 31, 23)));
        assertTrue(TimeUtils.isYesterday(date(2024, Calendar.DECEMBER, 31, 1)));
        assertFalse(TimeUtils.isYesterday(date(2024, Calendar.DECEMBER, 30, 23)));
        assertTrue(TimeUtils.areTheSameDay(date(2024, Calendar.MARCH, 5, 0), date(2024, Calendar.MARCH, 5, 23)));
        assertFalse(TimeUtils.areTheSameDay(date(2024, Calendar.MARCH, 5, 23), date(2024, Calendar.MARCH, 6, 0)));
        // Same day and month in a different year is not the same day.
        assertFalse(TimeUtils.areTheSameDay(date(2024, Calendar.JANUARY, 1, 9), date(2025, Calendar.JANUARY, 1, 9)));
        // isOneDayBefore is true when the second date falls on the calendar day before the first,
        // even an hour apart; the reverse order and a two-day gap are false.
        assertTrue(TimeUtils.isOneDayBefore(date(2024, Calendar.MARCH, 6, 0), date(2024, Calendar.MARCH, 5, 23)));
        assertFalse(TimeUtils.isOneDayBefore(date(2024, Calendar.MARCH, 5, 9), date(2024, Calendar.MARCH, 6, 9)));
        assertFalse(TimeUtils.isOneDayBefore(date(2024, Calendar.MARCH, 7, 9), date(2024, Calendar.MARCH, 5, 9)));
    }

    @Test
    public void dateLogAndDurationFormats() {
        String march = RuntimeEnvironment.getApplication().getString(R.string.march);
        // The month name comes from a string resource, so the expected text reads it from the app.
        assertEquals("5. " + march + " 2024", TimeUtils.dateToLogFormat(date(2024, Calendar.MARCH, 5, 10)));
        // The Calendar overload gives day/month/two-digit year without padding; the cast to Object
        // selects the overload that prints the time.
        assertEquals("5/3/24", TimeUtils.convertDateToDisplayFormat(at(2024, Calendar.MARCH, 5, 9, 5)));
        assertEquals("09:05", TimeUtils.convertDateToDisplayFormat((Object) at(2024, Calendar.MARCH, 5, 9, 5).getTime()));
        // 65000 ms is 65 s, shown as 01:05 in minutes and seconds. 3725000 ms adds an hour field,
        // 01:02:05, and 90061000 ms is one day plus 3661 s, 1 day and 01:01:01.
        assertEquals("01:05", TimeUtils.convertMillisecondsToProgressFormat(65000));
        assertEquals("01:02:05", TimeUtils.convertMillisecondsToProgressFormat(3725000));
        assertEquals("1 day and 01:01:01", TimeUtils.convertMillisecondsToProgressFormat(90061000));
        assertEquals("2 days and 00:00:00", TimeUtils.convertMillisecondsToProgressFormat(172800000));
    }
}
