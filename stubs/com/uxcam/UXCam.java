// Stand-in for UXCam (session recording, not served here): logs what it is given and records
// nothing.
package com.uxcam;

import android.util.Log;

import java.util.Map;

public class UXCam {
    private static final String TAG = "UXCam";

    public static void allowShortBreakForAnotherApp(boolean allow) {
        Log.d(TAG, "allowShortBreakForAnotherApp " + allow);
    }

    public static void setMultiSessionRecord(boolean multiSession) {
        Log.d(TAG, "setMultiSessionRecord " + multiSession);
    }

    public static void startWithKey(String appKey) {
        // The key is not logged, and no session starts.
        Log.d(TAG, "startWithKey");
    }

    public static void setAutomaticScreenNameTagging(boolean enable) {
        Log.d(TAG, "setAutomaticScreenNameTagging " + enable);
    }

    public static void tagScreenName(String screenName) {
        Log.d(TAG, "tagScreenName " + screenName);
    }

    public static void logEvent(String eventName) {
        Log.d(TAG, eventName);
    }

    public static void logEvent(String eventName, Map<String, String> properties) {
        Log.d(TAG, eventName + " " + properties);
    }
}
