package com.sz.taizhou.agent.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sz.taizhou.agent.R;
import com.sz.taizhou.agent.interfaces.MyDelayListner;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog extends DialogFragment {

    /**
     * Only the most recent dialog is tracked; a second show() dismisses the earlier one first, so
     * colse() leaves none on screen.
     */
    private static LoadingDialog dialog;

    /**
     * Shows the dialog, then calls listener.onDelayFinsh() on the UI thread about 100 ms later.
     * The listener must be non-null, because it is called without a check.
     */
    public static void show(final FragmentActivity activity, String hint, final MyDelayListner listener) {
        // An earlier dialog still up is dismissed, even from a screen now stopped.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        dialog = new LoadingDialog();
        final Timer timer = new Timer();
        Bundle args = new Bundle();
        args.putString("Hint", hint);
        dialog.setArguments(args);
        // Not cancelable, so the back key and outside touches do nothing; only colse() or the view
        // being destroyed closes it.
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "Loading");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The single task is done, so the Timer's thread ends.
                timer.cancel();
                // TimerTask runs on the Timer's own background thread, so the callback is posted
                // to the UI thread before it touches views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDelayFinsh();
                    }
                });
            }
        }, 100);
    }


    /**
     * Does nothing when no dialog is tracked; clearing the reference makes a repeated call a
     * no-op.
     */
    public static void colse() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.views_loading, container, false);
        initView(root);

        return root;
    }

    private void initView(View view) {
        TextView tvTip = view.findViewById(R.id.tipTextView);
        // Without arguments the layout's default tip text stays.
        if (getArguments() != null) {
            tvTip.setText(getArguments().getString("Hint"));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent window background leaves only the inflated layout visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        try {
            // Clears the static reference when this tracked dialog's view is torn down, so a later
            // colse() does not dismiss a stale instance; an older one leaves the newer alone.
            if (dialog == this) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            Log.e("TAG", "关闭异常"+e.getMessage());
        }

    }

}
