// Stand-in for Umeng push (com.umeng.message, not served): there is no push service, so register()
// reports a failure and no device token is ever issued.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.api.UPushRegisterCallback;

public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private boolean notificationOnForeground = true;

    private PushAgent() {
    }

    /** The context may be null (the app passes anet's Utils.context, which nothing sets here). */
    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setNotificationOnForeground(boolean show) {
        notificationOnForeground = show;
    }

    public void register(UPushRegisterCallback callback) {
        callback.onFailure("-1", "Umeng push is not available in this build");
    }

    public void onAppStart() {
        Log.d("PushAgent", "app start (no push service; notifications in foreground: " + notificationOnForeground + ")");
    }
}
