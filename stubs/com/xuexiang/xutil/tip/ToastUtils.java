// Stand-in for XUtil (com.xuexiang.xutil.tip, not served): toast(String) shows a short Toast. The real
// one gets its context from XUtil.init(app), which the app never calls; this one asks the platform for
// the running Application.
package com.xuexiang.xutil.tip;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void toast(String message) {
        Toast.makeText(application(), message, Toast.LENGTH_SHORT).show();
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application to show a toast with", e);
        }
    }
}
