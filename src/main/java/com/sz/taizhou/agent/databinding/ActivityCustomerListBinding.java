/*
 * Holds typed references to the views of the activity_customer_list layout, so callers reach them
 * without repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds each required child by id in a fixed order, and only then calls the private
 * constructor, so no field of a built instance is null. A missing child stops the lookups and
 * throws a NullPointerException naming that id. A root that is not a LinearLayout fails the cast
 * in bind with a ClassCastException.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.sz.taizhou.agent.R;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvCustomerList;

  @NonNull
  public final TabLayout tabLayoutIndex;

  /**
   * Stored as the ToolbarBinding that bind builds around the included toolbar view, not as the
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNewCustomers;

  @NonNull
  public final ViewPager2 viewPagerIndex;

  private ActivityCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvCustomerList, @NonNull TabLayout tabLayoutIndex,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvNewCustomers,
      @NonNull ViewPager2 viewPagerIndex) {
    this.rootView = rootView;
    this.rvCustomerList = rvCustomerList;
    this.tabLayoutIndex = tabLayoutIndex;
    this.toolbar = toolbar;
    this.tvNewCustomers = tvNewCustomers;
    this.viewPagerIndex = viewPagerIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so the parent only supplies layout params. When
    // attachToParent is true the root is added on the next line instead, and bind runs after that
    // step either way.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.rvCustomerList;
      ShimmerRecyclerView rvCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerList == null) {
        break missingId;
      }

      id = R.id.tabLayoutIndex;
      TabLayout tabLayoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutIndex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNewCustomers;
      TextView tvNewCustomers = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCustomers == null) {
        break missingId;
      }

      id = R.id.viewPagerIndex;
      ViewPager2 viewPagerIndex = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndex == null) {
        break missingId;
      }

      return new ActivityCustomerListBinding((LinearLayout) rootView, rvCustomerList, tabLayoutIndex,
          binding_toolbar, tvNewCustomers, viewPagerIndex);
    }
    // Reached only through a break, so id still holds the lookup that came back null. For example,
    // a layout missing both tvNewCustomers and viewPagerIndex reports only tvNewCustomers, because
    // that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
