// Stand-in for Umeng's FCM push channel (org.android.agoo.fcm, not served): that vendor's push
// service is not reachable here, so register() only logs that the channel stays off.
package org.android.agoo.fcm;

import android.content.Context;
import android.util.Log;

public final class FCMRegister {
    private FCMRegister() {
    }

    public static void register(Context context) {
        Log.i("FCMRegister", "FCM push channel not available; not registered");
    }
}
