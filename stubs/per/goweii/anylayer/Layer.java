// Stand-in for AnyLayer 4.x (per.goweii.anylayer, not served): a view added on top of an activity's content
// by show() and removed by dismiss(); bindData's binder runs once the view exists.
package per.goweii.anylayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Layer {
    public interface DataBinder {
        void bindData(Layer layer);
    }

    private final Context context;
    private DataBinder dataBinder;
    private ViewGroup parent;
    private View view;

    protected Layer(Context context) {
        this.context = context;
    }

    protected abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);

    public Layer bindData(DataBinder dataBinder) {
        this.dataBinder = dataBinder;
        return this;
    }

    public void show() {
        if (view != null) return;
        Activity activity = activityOf(context);
        if (activity == null) throw new IllegalStateException("no activity to show the layer in");
        parent = activity.findViewById(android.R.id.content);
        view = onCreateView(LayoutInflater.from(activity), parent);
        parent.addView(view);
        if (dataBinder != null) dataBinder.bindData(this);
    }

    public void dismiss() {
        if (view == null) return;
        parent.removeView(view);
        view = null;
    }

    /** The view with this id inside the layer, or null when it is not shown. */
    public <V extends View> V getView(int id) {
        return view == null ? null : view.findViewById(id);
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return AnyLayer.resumedActivity();
    }
}
