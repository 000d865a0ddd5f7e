/*
 * Holds typed references to the views of the activity_set_up layout, so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id, wraps the toolbar child in a ToolbarBinding, and hands
 * everything to the private constructor. bind can also be called on a tree that already exists.
 * Every reference is final and set once, so the binding reflects the tree exactly as it was found
 * when bind ran.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final LinearLayout llAccountLogout;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMyProfile;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * Not a view but a nested binding for the toolbar's own children, built in bind from the view
   * found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountLogout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after every argument has been checked there for
   * null.
   */
  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull LinearLayout llAccountLogout, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMyProfile, @NonNull LinearLayout llVersion,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAccountLogout,
      @NonNull TextView tvLocation, @NonNull TextView tvLogOut, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.llAccountLogout = llAccountLogout;
    this.llLocation = llLocation;
    this.llMyProfile = llMyProfile;
    this.llVersion = llVersion;
    this.toolbar = toolbar;
    this.tvAccountLogout = tvAccountLogout;
    this.tvLocation = tvLocation;
    this.tvLogOut = tvLogOut;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for root and does not add it, because
    // the flag is false. Attaching happens through addView on the next line, and bind then runs on
    // the same root either way. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the throw, with id still holding that lookup's id.
    // Control leaves through the return only when all ten lookups succeed. Views after the first
    // absent one are not checked.
    missingId: {
      id = R.id.btnSwitch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.llAccountLogout;
      LinearLayout llAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLogout == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llMyProfile;
      LinearLayout llMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfile == null) {
        break missingId;
      }

      id = R.id.llVersion;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind uses it; the resulting binding,
      // not this view, is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAccountLogout;
      TextView tvAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when every child was found.
      return new ActivitySetUpBinding((LinearLayout) rootView, btnSwitch, llAccountLogout,
          llLocation, llMyProfile, llVersion, binding_toolbar, tvAccountLogout, tvLocation,
          tvLogOut, tvVersion);
    }
    // getResourceName turns the failing id into its full resource name, for example one ending in
    // id/tvLogOut if that was the first absent view, so the message names the view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
