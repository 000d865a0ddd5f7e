/*
 * Gives typed access to the activity_track_details layout: a RecyclerView, three TextViews and a
 * nested toolbar binding under a LinearLayout root. Both inflate overloads end in bind. bind
 * resolves the five children in field order and builds the instance through the private
 * constructor. Called on its own, bind can reuse a tree inflated elsewhere. Any absent child stops
 * bind with a NullPointerException that carries that child's resource name.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivityTrackDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.ivCpOrder and held as a TextView; if the view with this id is of another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCpOrder;

  @NonNull
  public final RecyclerView rvTrackDetails;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomeService;

  @NonNull
  public final TextView tvSysOrderNo;

  private ActivityTrackDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView ivCpOrder,
      @NonNull RecyclerView rvTrackDetails, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCustomeService, @NonNull TextView tvSysOrderNo) {
    this.rootView = rootView;
    this.ivCpOrder = ivCpOrder;
    this.rvTrackDetails = rvTrackDetails;
    this.toolbar = toolbar;
    this.tvCustomeService = tvCustomeService;
    this.tvSysOrderNo = tvSysOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws after inflation has
    // already happened.
    View root = inflater.inflate(R.layout.activity_track_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming it, so each call reports at most one missing
    // view.
    missingId: {
      id = R.id.ivCpOrder;
      TextView ivCpOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCpOrder == null) {
        break missingId;
      }

      id = R.id.rvTrackDetails;
      RecyclerView rvTrackDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs only after the toolbar view was found, so it never receives null
      // from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCustomeService;
      TextView tvCustomeService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomeService == null) {
        break missingId;
      }

      id = R.id.tvSysOrderNo;
      TextView tvSysOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSysOrderNo == null) {
        break missingId;
      }

      return new ActivityTrackDetailsBinding((LinearLayout) rootView, ivCpOrder, rvTrackDetails,
          binding_toolbar, tvCustomeService, tvSysOrderNo);
    }
    // Reached only through a break, when some required child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
