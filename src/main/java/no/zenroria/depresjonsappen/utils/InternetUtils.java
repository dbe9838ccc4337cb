/*
 * Reports whether the activity's ConnectivityManager has an active network that is connected or
 * still connecting.
 */
package no.zenroria.depresjonsappen.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetUtils {

    public static boolean hasInternetConnection(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {
                return networkInfo.isConnectedOrConnecting();
            }
        }

        // No connectivity service or no active network counts as offline.
        return false;
    }
}
