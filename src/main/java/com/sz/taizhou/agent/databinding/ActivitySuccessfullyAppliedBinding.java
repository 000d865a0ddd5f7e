/*
 * Binds the activity_successfully_applied layout. inflate creates the tree, and bind looks up the
 * toolbar and tvBackHome children, wraps the toolbar in a ToolbarBinding, and stores both
 * alongside the LinearLayout root. A missing child ends bind with a NullPointerException that
 * names that child's id; a root of another type fails at the cast in the return.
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

public final class ActivitySuccessfullyAppliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBackHome;

  private ActivitySuccessfullyAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvBackHome) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBackHome = tvBackHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfullyAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfullyAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching, when asked for, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_successfully_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfullyAppliedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // There are only two lookups, and toolbar comes first, so if both children are absent the
    // error names the toolbar.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvBackHome;
      TextView tvBackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySuccessfullyAppliedBinding((LinearLayout) rootView, binding_toolbar,
          tvBackHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
