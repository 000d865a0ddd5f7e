/*
 * Binds the picture screen's ViewPager2 and the included toolbar under a LinearLayout root. Both
 * inflate overloads inflate R.layout.activity_communit_picture and call bind. bind finds the pager
 * and then the toolbar by ID, and throws a NullPointerException naming whichever is missing first.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sz.taizhou.agent.R;

public final class ActivityCommunitPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 myComPicturPager2;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCommunitPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 myComPicturPager2, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.myComPicturPager2 = myComPicturPager2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunitPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunitPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. Attaching happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_communit_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunitPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The pager is checked before the toolbar, so a layout missing both reports
    // my_com_pictur_pager2.
    missingId: {
      id = R.id.my_com_pictur_pager2;
      ViewPager2 myComPicturPager2 = ViewBindings.findChildViewById(rootView, id);
      if (myComPicturPager2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException if it
      // is not.
      return new ActivityCommunitPictureBinding((LinearLayout) rootView, myComPicturPager2,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
