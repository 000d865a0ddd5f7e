/*
 * Wraps the view tree of the dialog_open_notification layout, a CardView root holding two text
 * views exposed as fields. Both inflate paths end in bind, which looks each child up once and
 * either returns the binding or throws an exception naming the first missing view.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

/**
 * @Description: 开启通知提示
 */
public final class DialogOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvOrderOut;

  @NonNull
  public final TextView tvToDismiss;

  /**
   * Private and called only from bind, so both text view fields are non-null in every instance.
   */
  private DialogOpenNotificationBinding(@NonNull CardView rootView,
      @NonNull TextView tvOrderOut, @NonNull TextView tvToDismiss) {
    this.rootView = rootView;
    this.tvOrderOut = tvOrderOut;
    this.tvToDismiss = tvToDismiss;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent; when attachToParent
    // is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With tvOrderOut present and tvToDismiss absent, id still holds R.id.tvToDismiss when the
    // block is left, so the message names tvToDismiss.
    missingId: {
      id = R.id.tvOrderOut;
      TextView tvOrderOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOut == null) {
        break missingId;
      }

      id = R.id.tvToDismiss;
      TextView tvToDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvToDismiss == null) {
        break missingId;
      }

      return new DialogOpenNotificationBinding((CardView) rootView, tvOrderOut, tvToDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
