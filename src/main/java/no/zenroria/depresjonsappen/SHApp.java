/*
 * Application object that starts the app's analytics, crash reporting, push and messaging
 * libraries once per process. It exposes shared flags and a tracking helper through static fields.
 * onCreate fills singleton, the flags and tracking before any library starts.
 */
package no.zenroria.depresjonsappen;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.push.IntercomPushClient;

import no.zenroria.depresjonsappen.utils.TrackingEventsUtils;

public class SHApp extends MultiDexApplication {

    /**
     * Set only in onCreate, so getInstance returns null before that has run.
     */
    private static SHApp singleton;

    public static SHApp getInstance() {
        return singleton;
    }

    public TrackingEventsUtils tracking;

    /**
     * Starts true, but onCreate sets it to false, so after start-up it reads false unless changed
     * elsewhere.
     */
    public static boolean debug = true;
    public static boolean isTablet;
    public static boolean isFreemium;

    @Override
    public void onCreate() {
        super.onCreate();

        SHApp.debug = false;

        singleton = this;

        // Read from boolean resources, so the values follow the resource qualifiers of the device
        // and build.
        SHApp.isTablet = getResources().getBoolean(R.bool.isTablet);
        SHApp.isFreemium = getResources().getBoolean(R.bool.isFreemium);
        tracking = new TrackingEventsUtils(FirebaseAnalytics.getInstance(this));
        Fabric.with(this, new Crashlytics(), new Answers());


        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        Intercom.initialize(this, "INTERCOM_API_KEY", "INTERCOM_APP_ID");

        // The token is null until the messaging service has made one, as on a first launch.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // Created whether or not a token exists, but used only when the token is non-null.
        IntercomPushClient intercomPushClient = new IntercomPushClient();
        if (refreshedToken != null)
            intercomPushClient.sendTokenToIntercom(this, refreshedToken);
    }


}
