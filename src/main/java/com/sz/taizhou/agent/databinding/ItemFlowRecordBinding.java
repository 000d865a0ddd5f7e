/*
 * Binds the item_flow_record layout, a CardView root containing three required TextViews, to
 * public fields. Either inflate overload creates the view tree and calls bind; bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ItemFlowRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBusinessTypeName;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Private; reached only from bind after all three lookups succeed.
   */
  private ItemFlowRecordBinding(@NonNull CardView rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvBusinessTypeName, @NonNull TextView tvCreateTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBusinessTypeName = tvBusinessTypeName;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the record's own CardView, which bind can
    // cast; when requested, addView attaches it afterward.
    View root = inflater.inflate(R.layout.item_flow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowRecordBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from any of the three lookups skips the constructor and lands on the error path
    // below.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBusinessTypeName;
      TextView tvBusinessTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessTypeName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new ItemFlowRecordBinding((CardView) rootView, tvAmount, tvBusinessTypeName,
          tvCreateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
