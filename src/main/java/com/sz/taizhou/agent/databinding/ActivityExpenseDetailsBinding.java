/*
 * Holds references to the views of the activity_expense_details layout: two RecyclerViews, four
 * TextViews, an ImageView, an inner LinearLayout and the included toolbar's binding. inflate
 * builds the layout and passes its root to bind. bind checks nine ids in field order and either
 * constructs the binding with all of them or throws a NullPointerException naming the first
 * missing id. The root returned by getRoot is the layout's own LinearLayout, which is distinct
 * from the llTop field.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivityExpenseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout found under the root by id, not the root itself, even though both share the
   * type.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvReturnCost;

  /**
   * rvReturnCost and rvTravelExpenses share a type, so only the id each was bound from tells them
   * apart. Swapping them in the constructor call would still compile but would cross the two
   * lists.
   */
  @NonNull
  public final RecyclerView rvTravelExpenses;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMainOrderText;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPricePrefix;

  @NonNull
  public final TextView tvRelationOrderText;

  private ActivityExpenseDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvReturnCost,
      @NonNull RecyclerView rvTravelExpenses, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvMainOrderText, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvPricePrefix, @NonNull TextView tvRelationOrderText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.rvReturnCost = rvReturnCost;
    this.rvTravelExpenses = rvTravelExpenses;
    this.toolbar = toolbar;
    this.tvMainOrderText = tvMainOrderText;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPricePrefix = tvPricePrefix;
    this.tvRelationOrderText = tvRelationOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the parent, if any, only shapes the layout params until
    // the manual addView on the next line.
    View root = inflater.inflate(R.layout.activity_expense_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvReturnCost;
      RecyclerView rvReturnCost = ViewBindings.findChildViewById(rootView, id);
      if (rvReturnCost == null) {
        break missingId;
      }

      id = R.id.rvTravelExpenses;
      RecyclerView rvTravelExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelExpenses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped by ToolbarBinding.bind. A missing toolbar still
      // breaks out with its own id, like every other view here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvMainOrderText;
      TextView tvMainOrderText = ViewBindings.findChildViewById(rootView, id);
      if (tvMainOrderText == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvPricePrefix;
      TextView tvPricePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePrefix == null) {
        break missingId;
      }

      id = R.id.tvRelationOrderText;
      TextView tvRelationOrderText = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationOrderText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The argument order mirrors the constructor,
      // which matters most for the two RecyclerViews and the four TextViews.
      return new ActivityExpenseDetailsBinding((LinearLayout) rootView, ivClose, llTop,
          rvReturnCost, rvTravelExpenses, binding_toolbar, tvMainOrderText, tvOrderAmount,
          tvPricePrefix, tvRelationOrderText);
    }
    // For example, if tvOrderAmount and tvPricePrefix are both absent, the walk stops at
    // tvOrderAmount and the message names it in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
