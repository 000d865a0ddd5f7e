/*
 * Gives typed access to the authenticated-identity screen: a name row, the included toolbar and
 * three text views. Both inflate overloads inflate R.layout.activity_authenticated and hand the
 * result to bind. bind finds each child by ID and builds the immutable holder, or throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ActivityAuthenticatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvIDType;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvName;

  private ActivityAuthenticatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llName, @NonNull ToolbarBinding toolbar, @NonNull TextView tvIDType,
      @NonNull TextView tvIdNo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llName = llName;
    this.toolbar = toolbar;
    this.tvIDType = tvIDType;
    this.tvIdNo = tvIdNo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens only through the addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authenticated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticatedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched, so after a break it names the missing view.
    // The order is llName, toolbar, tvIDType, tvIdNo, tvName, and the earliest missing one is the
    // one reported.
    missingId: {
      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding here. Any exception from that call surfaces
      // before the three text views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvIDType;
      TextView tvIDType = ViewBindings.findChildViewById(rootView, id);
      if (tvIDType == null) {
        break missingId;
      }

      id = R.id.tvIdNo;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new ActivityAuthenticatedBinding((LinearLayout) rootView, llName, binding_toolbar,
          tvIDType, tvIdNo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
