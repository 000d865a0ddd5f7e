// Stand-in for Umeng's OPPO push channel (org.android.agoo.oppo, not served): that vendor's push
// service is not reachable here, so register() only logs that the channel stays off.
package org.android.agoo.oppo;

import android.content.Context;
import android.util.Log;

public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
        Log.i("OppoRegister", "OPPO push channel not available; not registered");
    }
}
