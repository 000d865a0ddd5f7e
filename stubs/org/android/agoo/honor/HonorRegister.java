// Stand-in for Umeng's Honor push channel (org.android.agoo.honor, not served): that vendor's push
// service is not reachable here, so register() only logs that the channel stays off.
package org.android.agoo.honor;

import android.content.Context;
import android.util.Log;

public final class HonorRegister {
    private HonorRegister() {
    }

    public static void register(Context context) {
        Log.i("HonorRegister", "Honor push channel not available; not registered");
    }
}
