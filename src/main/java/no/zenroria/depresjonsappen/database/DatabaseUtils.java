/*
 * Writes every stored app session to the Android log, oldest first, tagged with the class's simple
 * name. Each session's toString is followed by a separate blank-line entry.
 */
package no.zenroria.depresjonsappen.database;

import android.util.Log;

import java.util.List;

import no.zenroria.depresjonsappen.database.models.AppSession;

public class DatabaseUtils {

    private static final String TAG = DatabaseUtils.class.getSimpleName();

    public static void printAllSessions() {
        List<AppSession> sessions = DatabaseHandler.getInstance().getAllSessions(false);

        Log.i(TAG, "------------ APP SESSIONS --------------");
        for (AppSession session: sessions) {
            Log.i(TAG, session.toString());
            Log.i(TAG, "\n\n");
        }
    }
}
