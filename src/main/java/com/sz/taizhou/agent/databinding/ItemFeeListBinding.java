/*
 * Binds the item_fee_list layout, whose LinearLayout root also serves as the llFee field, together
 * with one nested LinearLayout and six TextViews. inflate produces the tree and hands it to bind,
 * which looks up each child, fills llFee from the root without a lookup, and constructs the
 * binding only when nothing is missing. As a result getRoot() and llFee return the same view.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ItemFeeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAuditExplain;

  /**
   * Refers to the same object as rootView; bind sets it by casting the root, not by searching its
   * children.
   */
  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final TextView tvAuditExplain;

  @NonNull
  public final TextView tvCostName;

  @NonNull
  public final TextView tvFeeStatusName;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvRMB;

  @NonNull
  public final TextView tvSeat;

  /**
   * bind passes the root view twice, once as rootView and once as llFee.
   */
  private ItemFeeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAuditExplain, @NonNull LinearLayout llFee,
      @NonNull TextView tvAuditExplain, @NonNull TextView tvCostName,
      @NonNull TextView tvFeeStatusName, @NonNull TextView tvModify, @NonNull TextView tvRMB,
      @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.llAuditExplain = llAuditExplain;
    this.llFee = llFee;
    this.tvAuditExplain = tvAuditExplain;
    this.tvCostName = tvCostName;
    this.tvFeeStatusName = tvFeeStatusName;
    this.tvModify = tvModify;
    this.tvRMB = tvRMB;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters here; whether the view joins the parent is
    // decided by the next step.
    View root = inflater.inflate(R.layout.item_fee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.llAuditExplain;
      LinearLayout llAuditExplain = ViewBindings.findChildViewById(rootView, id);
      if (llAuditExplain == null) {
        break missingId;
      }

      // llFee is the root view itself, so it needs no lookup, never triggers a break and leaves id
      // unchanged.
      LinearLayout llFee = (LinearLayout) rootView;

      id = R.id.tvAuditExplain;
      TextView tvAuditExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditExplain == null) {
        break missingId;
      }

      id = R.id.tvCostName;
      TextView tvCostName = ViewBindings.findChildViewById(rootView, id);
      if (tvCostName == null) {
        break missingId;
      }

      id = R.id.tvFeeStatusName;
      TextView tvFeeStatusName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeStatusName == null) {
        break missingId;
      }

      id = R.id.tvModify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvRMB;
      TextView tvRMB = ViewBindings.findChildViewById(rootView, id);
      if (tvRMB == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type would already have thrown
      // ClassCastException at the earlier llFee cast.
      return new ItemFeeListBinding((LinearLayout) rootView, llAuditExplain, llFee, tvAuditExplain,
          tvCostName, tvFeeStatusName, tvModify, tvRMB, tvSeat);
    }
    // id is never set for llFee, so the message can only name one of the seven looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
