package com.sz.taizhou.agent.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

/** Analytics events through Umeng's MobclickAgent. */
public class MobclickAgentUtils {
    /** Sends the event eventId with its attributes (context may be null, e.g. a detached fragment's). */
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, eventId, map);
    }
}
