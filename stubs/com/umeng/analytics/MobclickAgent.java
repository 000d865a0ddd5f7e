// Stand-in for Umeng analytics (com.umeng.analytics, not served): nothing is sent anywhere; each
// page and event is written to the log instead.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    /**
     * Only AUTO is declared here; the library's PageMode also has MANUAL and legacy modes.
     */
    public enum PageMode { AUTO }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        Log.d(TAG, "page collection mode " + mode);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "resume " + name(context));
    }

    public static void onPause(Context context) {
        Log.d(TAG, "pause " + name(context));
    }

    public static void onKillProcess(Context context) {
        Log.d(TAG, "kill process " + name(context));
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.d(TAG, "event " + eventId + " " + map);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getSimpleName();
    }
}
