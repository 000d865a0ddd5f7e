// Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu, not served): that vendor's push
// service is not reachable here, so register() only logs that the channel stays off.
package org.android.agoo.mezu;

import android.content.Context;
import android.util.Log;

public final class MeizuRegister {
    private MeizuRegister() {
    }

    public static void register(Context context, String appId, String appKey) {
        Log.i("MeizuRegister", "Meizu push channel not available; not registered");
    }
}
