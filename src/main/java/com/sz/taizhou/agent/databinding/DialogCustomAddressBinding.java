/*
 * Wraps the view tree of the dialog_custom_address layout, whose root is a LinearLayout holding a
 * RelativeLayout and three text views exposed as fields. Callers inflate the layout, optionally
 * attaching it to a parent, or bind an existing root. Bind resolves the four children in a fixed
 * order and stops at the first one missing, reporting it by resource name.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

/**
 * @Description: 自定义地址
 */
public final class DialogCustomAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSelectAddress;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only through bind, so every instance holds all four child views.
   */
  private DialogCustomAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSelectAddress, @NonNull TextView tvCancellation,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlSelectAddress = rlSelectAddress;
    this.tvCancellation = tvCancellation;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the LinearLayout itself, which bind needs; a given
    // parent still supplies layout parameters, and attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.dialog_custom_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The result of each lookup is assigned to the declared type, so a view with the right id but
    // a different class fails with ClassCastException rather than a null.
    missingId: {
      id = R.id.rlSelectAddress;
      RelativeLayout rlSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvCancellation;
      TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCustomAddressBinding((LinearLayout) rootView, rlSelectAddress, tvCancellation,
          tvSave, tvTitle);
    }
    // For example, if rlSelectAddress is present but tvCancellation is not, tvSave and tvTitle are
    // never searched and the message names tvCancellation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
