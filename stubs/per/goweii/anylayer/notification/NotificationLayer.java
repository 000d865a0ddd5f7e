// Stand-in for AnyLayer 4.x (per.goweii.anylayer, not served): a banner at the top of the activity's content
// that dismisses itself after duration(ms).
package per.goweii.anylayer.notification;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import per.goweii.anylayer.Layer;

public class NotificationLayer extends Layer {
    private int layoutId;
    private long duration;
    private final Runnable autoDismiss = this::dismiss;
    private View banner;

    public NotificationLayer(Context context) {
        super(context);
    }

    public NotificationLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Time on screen in ms; 0 or less keeps the banner until dismiss(). */
    public NotificationLayer duration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        banner = inflater.inflate(layoutId, parent, false);
        banner.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return banner;
    }

    @Override
    public void show() {
        super.show();
        banner.removeCallbacks(autoDismiss);
        if (duration > 0) banner.postDelayed(autoDismiss, duration);
    }

    @Override
    public void dismiss() {
        if (banner != null) banner.removeCallbacks(autoDismiss);
        super.dismiss();
    }
}
