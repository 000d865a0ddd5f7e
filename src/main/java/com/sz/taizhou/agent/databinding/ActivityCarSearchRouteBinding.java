/*
 * Gives typed access to the vehicle-search route list screen: a ShimmerRecyclerView, the included
 * toolbar and a new-route text view. Both inflate overloads inflate
 * R.layout.activity_car_search_route and pass the tree to bind. bind finds each child by ID and
 * builds the holder, or throws a NullPointerException naming the first ID it cannot find.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.sz.taizhou.agent.R;

public final class ActivityCarSearchRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerRecyclerView rvCarSearchRoute;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNewRoute;

  private ActivityCarSearchRouteBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerRecyclerView rvCarSearchRoute, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNewRoute) {
    this.rootView = rootView;
    this.rvCarSearchRoute = rvCarSearchRoute;
    this.toolbar = toolbar;
    this.tvNewRoute = tvNewRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSearchRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSearchRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the explicit addView below. That call requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_search_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSearchRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order rvCarSearchRoute, toolbar, tvNewRoute. id is updated before each
    // one, so a break reports the first view that came back null.
    missingId: {
      id = R.id.rvCarSearchRoute;
      ShimmerRecyclerView rvCarSearchRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSearchRoute == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNewRoute;
      TextView tvNewRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvNewRoute == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityCarSearchRouteBinding((LinearLayout) rootView, rvCarSearchRoute,
          binding_toolbar, tvNewRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
