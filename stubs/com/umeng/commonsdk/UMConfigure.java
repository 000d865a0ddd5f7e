// Stand-in for Umeng common SDK (com.umeng.commonsdk, not served): there is no Umeng service to set up;
// each call is written to the log when logging is on.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        log("preInit " + appKey + " channel " + channel);
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        log("init " + appKey + " channel " + channel + " device type " + deviceType);
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        log("privacy policy granted: " + granted);
    }

    private static void log(String message) {
        if (logEnabled) Log.i("UMConfigure", message + " (no Umeng service here)");
    }
}
