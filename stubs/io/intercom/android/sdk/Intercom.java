// Stand-in for Intercom (support chat, not served here): logs what it is given and sends nothing.
package io.intercom.android.sdk;

import android.app.Application;
import android.util.Log;

public class Intercom {
    private static final String TAG = "Intercom";
    private static final Intercom CLIENT = new Intercom();

    public enum Visibility {
        GONE, VISIBLE
    }

    private Visibility launcherVisibility = Visibility.GONE;
    private int bottomPadding;

    private Intercom() {
    }

    public static void initialize(Application application, String apiKey, String appId) {
        Log.d(TAG, "initialize " + appId);
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerUnidentifiedUser() {
        Log.d(TAG, "registerUnidentifiedUser");
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void handlePushMessage() {
        Log.d(TAG, "handlePushMessage");
    }

    public void setLauncherVisibility(Visibility visibility) {
        // Only stored; unlike Intercom, this stub shows no launcher.
        this.launcherVisibility = visibility;
    }
}
