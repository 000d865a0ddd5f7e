/*
 * Binds the activity_upload_attachments layout: a RecyclerView, two TextViews and a toolbar
 * binding under a LinearLayout root. inflate creates the tree, attaching it to parent only on
 * request, and then calls bind. bind looks up the four children in order and stops at the first
 * absent one with a NullPointerException that names its id. The toolbar view is wrapped through
 * ToolbarBinding.bind before the instance is built.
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

public final class ActivityUploadAttachmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNewlyAdded;

  @NonNull
  public final TextView tvPromptName;

  private ActivityUploadAttachmentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImageList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNewlyAdded, @NonNull TextView tvPromptName) {
    this.rootView = rootView;
    this.rvImageList = rvImageList;
    this.toolbar = toolbar;
    this.tvNewlyAdded = tvNewlyAdded;
    this.tvPromptName = tvPromptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView does that only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_upload_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup, and the code after the block turns that id into its
    // resource name for the message.
    missingId: {
      id = R.id.rvImageList;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNewlyAdded;
      TextView tvNewlyAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvNewlyAdded == null) {
        break missingId;
      }

      id = R.id.tvPromptName;
      TextView tvPromptName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all four
      // lookups have passed.
      return new ActivityUploadAttachmentsBinding((LinearLayout) rootView, rvImageList,
          binding_toolbar, tvNewlyAdded, tvPromptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
