/*
 * Formats durations, dates and times as text and compares dates by calendar day. The duration
 * formatters split a millisecond count into days, hours, minutes and seconds and add a leading
 * zero to any part below 10. The date helpers start from SharedPrefUtils.getToday(), so "today" is
 * the stored day when one is saved and the real clock otherwise; isToday, isTomorrow, isYesterday,
 * isFuture and isPast all follow it. Day comparisons match year plus day-of-year in the default
 * time zone, and month and weekday names come from string resources.
 */
package no.zenroria.depresjonsappen.utils;

import android.content.Context;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;

public class TimeUtils {


    /**
     * Leading units that are zero are dropped. For example, 59,000 ms gives 00:59, 3,723,000 ms
     * gives 01:02:03, and 90,061,000 ms gives 1 day and 01:01:01. Hours are taken modulo 24
     * because whole days are reported separately.
     */
    public static String convertMillisecondsToProgressFormat(long milliseconds) {
        int seconds = (int) (milliseconds / 1000) % 60;
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
        int hours = (int) ((milliseconds / (1000 * 60 * 60)) % 24);
        int days = (int) (milliseconds / (1000 * 60 * 60) / 24);

        if (days > 0) {
            return (days > 1 ? (days + " days and ") : (days + " day and "))
                    + (hours >= 10 ? hours : "0" + hours) + ":" + (minutes >= 10 ? minutes : "0" + minutes)
                    + ":" + (seconds >= 10 ? seconds : "0" + seconds);
        } else
        if (hours > 0)
            return (hours >= 10 ? hours : "0" + hours) + ":" + (minutes >= 10 ? minutes : "0" + minutes) + ":" + (seconds >= 10 ? seconds : "0" + seconds);
        else
            return (minutes >= 10 ? minutes : "0" + minutes) + ":" + (seconds >= 10 ? seconds : "0" + seconds);
    }


    /**
     * Uses the same split, but negative input is clamped to 0 and hours always appear: 59,000 ms
     * gives 00:00:59, and -5 gives 00:00:00.
     */
    public static String convertMillisecondsToProgressFormatWithHours(long milliseconds) {
        milliseconds = milliseconds < 0 ? 0 : milliseconds;
        int  seconds = (int) (milliseconds / 1000) % 60 ;
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
        int hours   = (int) ((milliseconds / (1000 * 60 * 60)) % 24);
        int  days = (int) (milliseconds / (1000 * 60 * 60) / 24);
        if(days > 0){
            return (days > 1? (days+" days and ") : (days+" day and ")) + (hours >= 10 ? hours : "0" + hours)  + ":" + (minutes >= 10 ? minutes  : "0" + minutes) + ":" + (seconds >= 10 ? seconds  : "0" + seconds) ;
        }
        return (hours >= 10 ? hours : "0" + hours) + ":" + (minutes >= 10 ? minutes : "0" + minutes) + ":" + (seconds >= 10 ? seconds : "0" + seconds);
    }

    public static long subtractDates(Date date_end_exercise,Date initial_time){

        // Returns end minus start in milliseconds; a start later than the end gives a negative
        // value.
        return date_end_exercise.getTime() - initial_time.getTime();
    }

    /**
     * Writes each unit as text into its own view, padded to two digits: 93,784,000 ms fills 01,
     * 02, 03 and 04. Days are not capped, so 100 days shows 100. Call it on the main thread
     * because it sets view text.
     */
    public static void convertMillisecondsToCountDownFormat(long milliseconds,  TextView days,  TextView hours, TextView minutes,  TextView seconds) {
        int  sec = (int) (milliseconds / 1000) % 60 ;
        int min = (int) ((milliseconds / (1000 * 60)) % 60);
        int  hour   = (int) ((milliseconds / (1000 * 60 * 60)) % 24);
        int  day = (int) (milliseconds / (1000 * 60 * 60) / 24);

        days.setText(  day >= 10 ? String.valueOf(day) : "0" + day);
        hours.setText(  hour >= 10 ? String.valueOf(hour) : "0" + hour);
        minutes.setText(  min >= 10 ? String.valueOf(min) : "0" + min);
        seconds.setText(  sec >= 10 ? String.valueOf(sec) : ("0" + sec));
    }


    /**
     * MONTH is 0-based, hence the +1. Day and month get no padding, and the year is shown minus
     * 2000, so 2007 becomes 7.
     */
    public static String convertDateToDisplayFormat(Calendar cal) {
        String string = "";
        string += (cal.get(Calendar.DAY_OF_MONTH));
        string += "/";
        string += (cal.get(Calendar.MONTH) + 1);
        string += "/";
        string += Integer.toString(cal.get(Calendar.YEAR) - 2000);

        return string;
    }

    public static String convertDateToDisplayFormat(Date date) {
        // The calendar from getToday only supplies the default time zone; setTime replaces its
        // instant entirely.
        Calendar cal =  SharedPrefUtils.getToday();
        cal.setTime(date);


        return convertDateToDisplayFormat(cal);
    }

    /**
     * Formats the time on the 24-hour clock with no zero padding, so five minutes and seven
     * seconds past nine reads 9:5:7.
     */
    public static String getStringHour(long date) {

        Calendar cal =  SharedPrefUtils.getToday();
        cal.setTimeInMillis(date);

        String string = "";
        string += (cal.get(Calendar.HOUR_OF_DAY));
        string += ":";
        string += (cal.get(Calendar.MINUTE));
        string += ":";
        string += Integer.toString(cal.get(Calendar.SECOND));

        return string;


    }

    /**
     * Compares full instants, not calendar days, against the stored current day.
     */
    public static boolean isFuture(Date date) {

        Calendar today =  SharedPrefUtils.getToday();
        Calendar dateCal =  SharedPrefUtils.getToday();
        dateCal.setTime(date);

        return dateCal.after(today);
    }

    /**
     * Returns a time of day as HH:mm with padding, so 9:05 gives 09:05. A Date is copied into a
     * fresh calendar, and a Calendar is used as passed. Any other object, null included, formats
     * the stored current day. Java picks this overload only when the argument's static type is
     * neither Date nor Calendar.
     */
    public static String convertDateToDisplayFormat(Object object) {

        Calendar cal =  SharedPrefUtils.getToday();
        if (object instanceof Date) {
            cal.setTime((Date) object);
        } else if (object instanceof Calendar) {
            cal = (Calendar) object;
        }

        return new StringBuilder()
                .append(  cal.get(Calendar.HOUR_OF_DAY) <10 ?  "0"+ cal.get(Calendar.HOUR_OF_DAY):  cal.get(Calendar.HOUR_OF_DAY))
                .append(":")
                .append( cal.get(Calendar.MINUTE)<10 ?  "0" + cal.get(Calendar.MINUTE): cal.get(Calendar.MINUTE))
                .toString();
    }

    /**
     * Matches on year and day-of-year, so the time of day is ignored.
     */
    public static boolean areTheSameDay(Date date1, Date date2) {
        Calendar cal1 = SharedPrefUtils.getToday();
        Calendar cal2 = SharedPrefUtils.getToday();

        cal1.setTime(date1);
        cal2.setTime(date2);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);

        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        return year1 == year2 && day1 == day2;
    }

    /**
     * True only when date1 falls on the calendar day right after date2. add() rolls the year over,
     * so 1 Jan follows 31 Dec.
     */
    public static boolean isOneDayBefore(Date date1, Date date2) {
        Calendar cal1 = SharedPrefUtils.getToday();
        Calendar cal2 = SharedPrefUtils.getToday();

        cal1.setTime(date1);
        cal2.setTime(date2);
        cal2.add(Calendar.DAY_OF_YEAR, 1);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);

        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        return year1 == year2 && day1 == day2;
    }

    /**
     * True when the date lies before the stored or current instant.
     */
    public static boolean isPast(Date date) {
        // Both calendars start at the stored day; only cal is moved to the given date, so now
        // keeps that stored instant.
        Calendar cal = SharedPrefUtils.getToday();
        Calendar now = SharedPrefUtils.getToday();
        cal.setTime(date);

        long then = cal.getTimeInMillis();
        long current = now.getTimeInMillis();

        // true when the date lies before the current day setting
        return then - current < 0;
    }

    /**
     * Because the comparison uses the stored day, after setToday this is true for that saved day
     * rather than for the real date.
     */
    public static boolean isToday(Date date){
        Calendar cal = SharedPrefUtils.getToday();
        Calendar today = SharedPrefUtils.getToday();
        cal.setTime(date);

        int year1 = cal.get(Calendar.YEAR);
        int year2 = today.get(Calendar.YEAR);

        int day1 = cal.get(Calendar.DAY_OF_YEAR);
        int day2 = today.get(Calendar.DAY_OF_YEAR);

        return year1 == year2 && day1 == day2;
    }


    /**
     * Converts the milliseconds to a Date and reuses the Date overload.
     */
    public static boolean isToday(long date){
        Calendar cal = SharedPrefUtils.getToday();
        cal.setTimeInMillis(date);

        return isToday(cal.getTime());

    }

    public static boolean isTomorrow(Date date){
        Calendar cal = SharedPrefUtils.getToday();
        Calendar tomorrow = SharedPrefUtils.getToday();

        cal.setTime(date);
        // add() carries over month and year ends, so the last day of a year is followed by day 1
        // of the next year.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        int year1 = cal.get(Calendar.YEAR);
        int year2 = tomorrow.get(Calendar.YEAR);

        int day1 = cal.get(Calendar.DAY_OF_YEAR);
        int day2 = tomorrow.get(Calendar.DAY_OF_YEAR);

        return year1 == year2 && day1 == day2;
    }

    public static boolean isYesterday(Date date){
        Calendar cal = SharedPrefUtils.getToday();
        Calendar yesterday = SharedPrefUtils.getToday();

        cal.setTime(date);
        // Works like isTomorrow, with one day subtracted instead of added.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        int year1 = cal.get(Calendar.YEAR);
        int year2 = yesterday.get(Calendar.YEAR);

        int day1 = cal.get(Calendar.DAY_OF_YEAR);
        int day2 = yesterday.get(Calendar.DAY_OF_YEAR);

        return year1 == year2 && day1 == day2;
    }

    /**
     * Expects a Calendar.DAY_OF_WEEK value; any other value yields an empty string.
     */
    public static String getDayOfTheWeek(int day){
        Context context = SHApp.getInstance().getApplicationContext();
        switch(day){
            case Calendar.MONDAY:
                return context.getString(R.string.monday);
            case Calendar.TUESDAY:
                return context.getString(R.string.tuesday);
            case Calendar.WEDNESDAY:
                return context.getString(R.string.wednesday);
            case Calendar.THURSDAY:
                return context.getString(R.string.thursday);
            case Calendar.FRIDAY:
                return context.getString(R.string.friday);
            case Calendar.SATURDAY:
                return context.getString(R.string.saturday);
            case Calendar.SUNDAY:
                return context.getString(R.string.sunday);
        }

        return "";

    }

    /**
     * Expects the 0-based Calendar.MONTH value; any other value yields an empty string.
     */
    private static String getMonthAsString(int month){
        Context context = SHApp.getInstance().getApplicationContext();
        switch(month){
            case Calendar.JANUARY:
                return context.getString(R.string.january);
            case Calendar.FEBRUARY:
                return context.getString(R.string.february);
            case Calendar.MARCH:
                return context.getString(R.string.march);
            case Calendar.APRIL:
                return context.getString(R.string.april);
            case Calendar.MAY:
                return context.getString(R.string.may);
            case Calendar.JUNE:
                return context.getString(R.string.june);
            case Calendar.JULY:
                return context.getString(R.string.july);
            case Calendar.AUGUST:
                return context.getString(R.string.august);
            case Calendar.SEPTEMBER:
                return context.getString(R.string.september);
            case Calendar.OCTOBER:
                return context.getString(R.string.october);
            case Calendar.NOVEMBER:
                return context.getString(R.string.november);
            case Calendar.DECEMBER:
                return context.getString(R.string.december);
        }

        return "";
    }

    public static String dateToLogFormat(Date date){
        Calendar cal = SharedPrefUtils.getToday();
        cal.setTime(date);

        // Builds the day number, a dot and a space, then the localized month name, a space and the
        // full year; for example, day 7 of month index 0 gives "7. " followed by the january
        // string and the year.
        String day = cal.get(Calendar.DAY_OF_MONTH) + ". ";
        String month = getMonthAsString((cal.get(Calendar.MONTH)));
        String year = " " + cal.get(Calendar.YEAR);
        return day + month + year;
    }

    /**
     * Starts from the stored day, moves back 20000 days, then moves forward a random 0 to 20000
     * days inclusive, because nextInt(20001) excludes its bound. The result falls anywhere from
     * roughly 54.8 years before that day up to the day itself, and the time of day is kept.
     */
    public static Date getRandomDate(){
        Calendar today = SharedPrefUtils.getToday();

        int min = -20000;
        int max = 20000;
        today.add(Calendar.DAY_OF_MONTH, min);
        int random = new Random().nextInt(max + 1);
        today.add(Calendar.DAY_OF_MONTH, random);

        return today.getTime();
    }

    public static String getStringMonth(long date){
        Calendar cal = SharedPrefUtils.getToday();
        cal.setTimeInMillis(date);
        // Returns the localized month name for a millisecond timestamp.
        return getMonthAsString(cal.get(Calendar.MONTH));
    }

    public static boolean areTheSameMonth(long date1, long date2){
        Calendar cal1 = SharedPrefUtils.getToday();
        cal1.setTimeInMillis(date1);
        Calendar cal2 = SharedPrefUtils.getToday();
        cal2.setTimeInMillis(date2);

        int month1 = cal1.get(Calendar.MONTH);
        int month2 = cal2.get(Calendar.MONTH);
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        // Both month and year must match, so the same month in different years gives false.
        return (month1 == month2 && year1 == year2);
    }

    /**
     * Returns fixed English abbreviations rather than string resources; any other value gives an
     * empty string.
     */
    public static String abbreviateDayOfTheWeek(int day){
        switch(day){
            case Calendar.MONDAY:
                return "Mon";
            case Calendar.TUESDAY:
                return "Tue";
            case Calendar.WEDNESDAY:
                return "Wed";
            case Calendar.THURSDAY:
                return "Thu";
            case Calendar.FRIDAY:
                return "Fri";
            case Calendar.SATURDAY:
                return "Sat";
            case Calendar.SUNDAY:
                return "Sun";
        }

        return "";
    }
}
