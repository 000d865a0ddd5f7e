/*
 * Wraps the view tree of the dialog_choose_permanent_residence layout, a CardView root with three
 * text views exposed as fields. Callers inflate the layout, optionally adding it to a parent, or
 * hand an existing root to bind. Either way, bind resolves the children in a fixed order and stops
 * at the first one absent from the tree.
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
 * @Description: 选择常驻地址
 */
public final class DialogChoosePermanentResidenceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so the only way to build an instance is through bind, which passes the constructor
   * only views it has found.
   */
  private DialogChoosePermanentResidenceBinding(@NonNull CardView rootView,
      @NonNull TextView tvCancellation, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvCancellation = tvCancellation;
    this.tvLocationAddress = tvLocationAddress;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePermanentResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePermanentResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, so bind receives the CardView,
    // while a given parent still supplies layout parameters; attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_choose_permanent_residence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePermanentResidenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each null result leaves the labelled block before the constructor runs, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogChoosePermanentResidenceBinding((CardView) rootView, tvCancellation,
          tvLocationAddress, tvSave);
    }
    // For example, with tvCancellation present and tvLocationAddress absent, tvSave is never
    // looked up and the message ends with the resource name of tvLocationAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
