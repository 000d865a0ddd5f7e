// Stand-in for AnyLayer 4.x (per.goweii.anylayer, not served): init() keeps track of the resumed activity,
// notification() makes a banner layer shown on top of an activity's content.
package per.goweii.anylayer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import per.goweii.anylayer.notification.NotificationLayer;

public final class AnyLayer {
    private static Activity resumed;

    private AnyLayer() {
    }

    /** Tracks the resumed activity, where a layer made from a non-activity context is shown. */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed = activity; }
            @Override public void onActivityDestroyed(Activity activity) { if (resumed == activity) resumed = null; }
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
        });
    }

    static Activity resumedActivity() {
        return resumed;
    }

    public static NotificationLayer notification(Context context) {
        return new NotificationLayer(context);
    }
}
