// Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi, not served): that vendor's push
// service is not reachable here, so register() only logs that the channel stays off.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey, boolean option) {
        Log.i("MiPushRegistar", "Xiaomi push channel not available; not registered");
    }
}
