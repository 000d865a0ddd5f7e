/*
 * Gives typed access to the eleven child views of the item_car_list layout, whose root is a
 * CardView. Both inflate overloads create the view tree and pass its root to bind. bind looks up
 * each child by id in field order, and only when all are found does it hand them to the private
 * constructor. If any lookup returns null, bind stops there and throws, so a caller never gets a
 * binding with a missing view.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ItemCarListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLoadingAddress;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final TextView tvTruckType;

  @NonNull
  public final TextView tvUnload;

  @NonNull
  public final TextView tvUnloadingAddress;

  /**
   * Only bind calls this, and only after all eleven views are found. Most arguments are TextViews,
   * so two swapped arguments would still compile and quietly bind the wrong view.
   */
  private ItemCarListBinding(@NonNull CardView rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvDelete, @NonNull TextView tvDress, @NonNull TextView tvEdit,
      @NonNull TextView tvExpired, @NonNull TextView tvLine, @NonNull TextView tvLoadingAddress,
      @NonNull TextView tvTimeInterval, @NonNull TextView tvTruckType, @NonNull TextView tvUnload,
      @NonNull TextView tvUnloadingAddress) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvDelete = tvDelete;
    this.tvDress = tvDress;
    this.tvEdit = tvEdit;
    this.tvExpired = tvExpired;
    this.tvLine = tvLine;
    this.tvLoadingAddress = tvLoadingAddress;
    this.tvTimeInterval = tvTimeInterval;
    this.tvTruckType = tvTruckType;
    this.tvUnload = tvUnload;
    this.tvUnloadingAddress = tvUnloadingAddress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching stays false so the returned view
    // is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, the view is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // The id is kept so that the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. With tvDelete and tvEdit both
      // absent, only tvDelete is reported, because the break skips every later lookup.
      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDress;
      TextView tvDress = ViewBindings.findChildViewById(rootView, id);
      if (tvDress == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvLoadingAddress;
      TextView tvLoadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAddress == null) {
        break missingId;
      }

      id = R.id.tvTimeInterval;
      TextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      id = R.id.tvTruckType;
      TextView tvTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckType == null) {
        break missingId;
      }

      id = R.id.tvUnload;
      TextView tvUnload = ViewBindings.findChildViewById(rootView, id);
      if (tvUnload == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every local holds a non-null view, as the
      // @NonNull fields promise.
      id = R.id.tvUnloadingAddress;
      TextView tvUnloadingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadingAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's root is not a CardView.
      return new ItemCarListBinding((CardView) rootView, ivRight, tvDelete, tvDress, tvEdit,
          tvExpired, tvLine, tvLoadingAddress, tvTimeInterval, tvTruckType, tvUnload,
          tvUnloadingAddress);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so the
    // message ends with something like :id/tvDelete rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
