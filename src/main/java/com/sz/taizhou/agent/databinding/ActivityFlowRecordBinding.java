/*
 * Binds the activity_flow_record layout, whose root is a RelativeLayout rather than the
 * LinearLayout used by the other bindings here. Its title bar is held as separate views (rlTitle,
 * tvToolbarTitle, ivShareLeft, tvShareRight) instead of an included toolbar binding. inflate
 * creates the layout and hands it to bind. bind checks eight ids in field order and throws a
 * NullPointerException naming the first missing one; otherwise it casts the root to RelativeLayout
 * and constructs the binding.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.agent.R;

public final class ActivityFlowRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlow;

  @NonNull
  public final ImageView ivShareLeft;

  /**
   * A SmartRefreshLayout, held like any other view; bind sets no listeners or state on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshFlowLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A ShimmerRecyclerView, found and stored by id only; this class never configures it.
   */
  @NonNull
  public final ShimmerRecyclerView rvFlowList;

  @NonNull
  public final TextView tvShareRight;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotalIncome;

  private ActivityFlowRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlow,
      @NonNull ImageView ivShareLeft, @NonNull SmartRefreshLayout refreshFlowLayout,
      @NonNull RelativeLayout rlTitle, @NonNull ShimmerRecyclerView rvFlowList,
      @NonNull TextView tvShareRight, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.ivFlow = ivFlow;
    this.ivShareLeft = ivShareLeft;
    this.refreshFlowLayout = refreshFlowLayout;
    this.rlTitle = rlTitle;
    this.rvFlowList = rvFlowList;
    this.tvShareRight = tvShareRight;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalIncome = tvTotalIncome;
  }

  /**
   * Narrows the return type to RelativeLayout to match the root that bind casts.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; when requested, the root is added to the parent before
    // bind runs.
    View root = inflater.inflate(R.layout.activity_flow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.ivFlow;
      ImageView ivFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivFlow == null) {
        break missingId;
      }

      id = R.id.ivShareLeft;
      ImageView ivShareLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLeft == null) {
        break missingId;
      }

      id = R.id.refreshFlowLayout;
      SmartRefreshLayout refreshFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshFlowLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      // A RelativeLayout found below the root by id, separate from the root that getRoot returns.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvFlowList;
      ShimmerRecyclerView rvFlowList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowList == null) {
        break missingId;
      }

      id = R.id.tvShareRight;
      TextView tvShareRight = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRight == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a RelativeLayout. That check
      // happens only after all eight child lookups have succeeded.
      return new ActivityFlowRecordBinding((RelativeLayout) rootView, ivFlow, ivShareLeft,
          refreshFlowLayout, rlTitle, rvFlowList, tvShareRight, tvToolbarTitle, tvTotalIncome);
    }
    // For example, if both rvFlowList and tvTotalIncome are missing, the message names rvFlowList,
    // because its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
