/*
 * Gives typed access to the commission-details screen: a SmartRefreshLayout, a ShimmerRecyclerView
 * list and the included toolbar. Both inflate overloads inflate
 * R.layout.activity_commission_details and call bind. bind resolves the three children by ID in a
 * fixed order and returns an immutable holder, or throws a NullPointerException naming the first
 * missing ID.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sz.taizhou.agent.R;

public final class ActivityCommissionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerRecyclerView rvCustomerList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCommissionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerRecyclerView rvCustomerList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCustomerList = rvCustomerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done by the addView below. A null parent combined
    // with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.activity_commission_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view being searched, so a break carries the missing ID to the error
    // below. If refreshLayout is absent, for example, neither the list nor the toolbar is looked
    // up.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCustomerList;
      ShimmerRecyclerView rvCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This point is reached only when all three lookups succeed. The root must be a LinearLayout
      // for the cast to work.
      return new ActivityCommissionDetailsBinding((LinearLayout) rootView, refreshLayout,
          rvCustomerList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
