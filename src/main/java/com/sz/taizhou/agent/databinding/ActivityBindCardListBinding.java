/*
 * Gives typed access to the bound-card list screen: an add-card row, a SmartRefreshLayout, a
 * ShimmerRecyclerView list and the included toolbar. Both inflate overloads inflate
 * R.layout.activity_bind_card_list and call bind. bind looks up each of the four children by ID
 * and either returns the filled holder or throws a NullPointerException naming the first missing
 * ID.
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

public final class ActivityBindCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddCard;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerRecyclerView rvlCardList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBindCardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddCard, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShimmerRecyclerView rvlCardList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llAddCard = llAddCard;
    this.refreshLayout = refreshLayout;
    this.rvlCardList = rvlCardList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only lends layout parameters.
    // Attaching is the job of the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked for, so a break exits with the ID to
    // report. With llAddCard present but refreshLayout missing, the message names refreshLayout,
    // and later IDs are not checked.
    missingId: {
      id = R.id.llAddCard;
      LinearLayout llAddCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddCard == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvlCardList;
      ShimmerRecyclerView rvlCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvlCardList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityBindCardListBinding((LinearLayout) rootView, llAddCard, refreshLayout,
          rvlCardList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
