// Stand-in for Umeng's vivo push channel (org.android.agoo.vivo, not served): that vendor's push
// service is not reachable here, so register() only logs that the channel stays off.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
        Log.i("VivoRegister", "vivo push channel not available; not registered");
    }
}
