/*
 * Keeps small pieces of app state in one private SharedPreferences file named by SP_NAME: a
 * dashboard message, first-visit flags, the user's name and picture, a stored current day and a
 * banner flag. Every accessor fetches that file through SHApp's application context, so the app
 * instance must exist before any call. Setters use apply(), which writes in the background while
 * later reads in the same process already see the new value. Getters fall back to defaults when a
 * key is absent, and TimeUtils builds its calendars from getToday().
 */
package no.zenroria.depresjonsappen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Calendar;
import java.util.Date;

import no.zenroria.depresjonsappen.R;
import no.zenroria.depresjonsappen.SHApp;

public class SharedPrefUtils {

    private static String SP_NAME = "SH_SP_NAME";
    private static String DASHBOARD_MESSAGE_KEY = "DASHBOARD_MESSAGE_KEY";
    private static String FIRST_TIME_KEY = "FIRST_TIME_KEY";
    private static String FIRST_TIME_LOG_PAGE_KEY = "FIRST_TIME_LOG_PAGE_KEY";
    private static String FIRST_TIME_MADRS_PAGE_KEY = "FIRST_TIME_MADRS_PAGE_KEY";
    private static String USER_NAME_KEY = "USER_NAME_KEY";
    private static String USER_IMAGE_KEY = "USER_IMAGE_KEY";
    private static String CURRENT_DAY_KEY = "CURRENT_DAY_KEY";
    private static String USER_DISMISSED_BANNER = "USER_DISMISSED_BANNER";


    public static String getDashboardMessage() {
        Context context = SHApp.getInstance().getApplicationContext();
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // When no message has been saved, the localized dashboard_default_text is returned
        // instead.
        return preferences.getString(DASHBOARD_MESSAGE_KEY, context.getString(R.string.dashboard_default_text));
    }

    public static void setDashboardMessage(String message) {
        // Null, empty and the literal text null are ignored, so the previously saved message or
        // the default stays in place.
        if (message == null || message.equals("null") || message.isEmpty()) return;
        prefs().edit().putString(DASHBOARD_MESSAGE_KEY, message).apply();
    }

    public static boolean isFirstTime() {
        // Defaults to true, so this reads true until setNotFirstTime has run once; nothing here
        // sets it back.
        return prefs().getBoolean(FIRST_TIME_KEY, true);
    }

    public static void setNotFirstTime() {
        prefs().edit().putBoolean(FIRST_TIME_KEY, false).apply();
    }

    public static Bitmap getUserImage() {
        Context context = SHApp.getInstance().getApplicationContext();
        // contains() is checked first, so the empty default string is never handed to the Base64
        // decoder; with no saved picture the bundled ic_profile_image is decoded instead.
        if (prefs().contains(USER_IMAGE_KEY)) {
            String base64 = prefs().getString(USER_IMAGE_KEY, "");
            return ImageUtils.decodeBase64(base64);
        }
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_profile_image);
    }

    public static void setProfileImage(Bitmap image) {
        // The bitmap is stored as a Base64 string, so each call replaces the previous picture.
        prefs().edit().putString(USER_IMAGE_KEY, ImageUtils.encodeToBase64(image)).apply();
    }

    public static String getUsername() {
        Context context = SHApp.getInstance().getApplicationContext();
        return prefs().getString(USER_NAME_KEY, context.getString(R.string.me));
    }

    public static void setUsername(String newName) {
        prefs().edit().putString(USER_NAME_KEY, newName).apply();
    }

    /**
     * Saves the exact instant, time of day included, as milliseconds; TimeUtils then treats this
     * instant as "now".
     */
    public static void setToday(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        prefs().edit().putLong(CURRENT_DAY_KEY, day.getTimeInMillis()).apply();
    }

    public static void resetToday() {
        // After removal, getToday falls back to the real current time.
        prefs().edit().remove(CURRENT_DAY_KEY).apply();
    }

    /**
     * Each call returns a new Calendar, set to the stored instant or to the current moment when
     * none is stored, so callers may change it freely.
     */
    public static Calendar getToday() {
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(prefs().getLong(CURRENT_DAY_KEY, Calendar.getInstance().getTimeInMillis()));
        return today;
    }

    private static SharedPreferences prefs() {
        Context context = SHApp.getInstance().getApplicationContext();
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isFirstTimeNewLogsPage() {
        return prefs().getBoolean(FIRST_TIME_LOG_PAGE_KEY, true);
    }

    public static void setNotFirstTimeNewLogsPage() {
        prefs().edit().putBoolean(FIRST_TIME_LOG_PAGE_KEY, false).apply();
    }

    public static boolean isFirstTimeNewMadrsPage() {
        return prefs().getBoolean(FIRST_TIME_MADRS_PAGE_KEY, true);
    }

    public static void setNotFirstTimeNewMadrsPage() {
        prefs().edit().putBoolean(FIRST_TIME_MADRS_PAGE_KEY, false).apply();
    }

    public static boolean userDismissedBanner() {
        // Reads false until dismissedBanner stores true.
        return prefs().getBoolean(USER_DISMISSED_BANNER, false);
    }

    public static void dismissedBanner() {
        prefs().edit().putBoolean(USER_DISMISSED_BANNER, true).apply();
    }
}
