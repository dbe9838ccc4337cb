// Stand-in for Intercom's push client (support chat, not served here): logs the token and sends
// nothing.
package io.intercom.android.sdk.push;

import android.app.Application;
import android.util.Log;

public class IntercomPushClient {
    public void sendTokenToIntercom(Application application, String token) {
        Log.d("IntercomPushClient", "token " + token);
    }
}
