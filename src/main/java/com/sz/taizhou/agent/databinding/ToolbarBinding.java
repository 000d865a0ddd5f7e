/*
 * Wraps the toolbar layout and finds its three child views by id, failing at once when one is
 * missing. Both inflate overloads end in bind. The one-argument form inflates with no parent, so
 * the view is not attached. The three-argument form never lets the inflater attach the view; it
 * adds the root to the parent itself when asked. bind casts the root to RelativeLayout, so the
 * layout's root must be one.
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

import com.sz.taizhou.agent.R;

/**
 * Binds the toolbar layout that the activity layouts include: back arrow, title and right-hand
 * text. After bind, all three references are non-null.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull TextView tvRight, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvRight = tvRight;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first view that was not found.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, not the missing-view
      // error.
      return new ToolbarBinding((RelativeLayout) rootView, ivLeft, tvRight, tvToolbarTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
