/*
 * Gives typed access to the child views of the item_car_search layout, whose root is a
 * ConstraintLayout. Callers go through one of the two inflate overloads, which create the view
 * tree and pass its root to bind. bind looks up all thirty-one required children by id in a fixed
 * order and passes them to the private constructor, which stores each in a public final field. If
 * any lookup comes back null, bind stops at that point and throws, so a caller never receives a
 * binding with a missing view.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ItemCarSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding keeps the same views
   * for its whole life.
   */
  @NonNull
  public final ImageView ivDirection;

  /**
   * Each field's declared type is the type bind casts the found view to. A view under this id of a
   * different class makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCargoWeight;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llReturnLoadingMassage;

  @NonNull
  public final LinearLayout llSubsidy;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlSeizeOrders;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDistanceMsg;

  @NonNull
  public final TextView tvDriverCurrencyPrefix;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGoogsWeightMsg;

  @NonNull
  public final TextView tvGoogsWeightMsgText;

  @NonNull
  public final TextView tvLoadingPoint;

  @NonNull
  public final TextView tvLoadingTag;

  @NonNull
  public final TextView tvNormalLoadingMassage;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReturnGoogsWeightMsg;

  @NonNull
  public final TextView tvReturnGoogsWeightMsgText;

  @NonNull
  public final TextView tvSimpleConsignerRegionName;

  @NonNull
  public final TextView tvSimpleReturnConsigneeRegionName;

  @NonNull
  public final TextView tvSlideText;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSubsidy1;

  @NonNull
  public final TextView tvSubsidy2;

  @NonNull
  public final TextView tvSubsidy3;

  @NonNull
  public final TextView tvTopLine;

  @NonNull
  public final TextView tvTruckType;

  @NonNull
  public final TextView tvUnloadPoint;

  @NonNull
  public final TextView tvUnloadTag;

  /**
   * Private, so bind is the only way in, and bind passes only non-null views. The argument order
   * must match bind's return statement exactly, because most parameters share the TextView type
   * and a swap would still compile.
   */
  private ItemCarSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDirection,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCargoWeight,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llReturnLoadingMassage,
      @NonNull LinearLayout llSubsidy, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlSeizeOrders, @NonNull TextView tvAmount,
      @NonNull TextView tvDistanceMsg, @NonNull TextView tvDriverCurrencyPrefix,
      @NonNull TextView tvEnd, @NonNull TextView tvGoogsWeightMsg,
      @NonNull TextView tvGoogsWeightMsgText, @NonNull TextView tvLoadingPoint,
      @NonNull TextView tvLoadingTag, @NonNull TextView tvNormalLoadingMassage,
      @NonNull TextView tvOrder, @NonNull TextView tvReturnGoogsWeightMsg,
      @NonNull TextView tvReturnGoogsWeightMsgText,
      @NonNull TextView tvSimpleConsignerRegionName,
      @NonNull TextView tvSimpleReturnConsigneeRegionName, @NonNull TextView tvSlideText,
      @NonNull TextView tvStart, @NonNull TextView tvSubsidy1, @NonNull TextView tvSubsidy2,
      @NonNull TextView tvSubsidy3, @NonNull TextView tvTopLine, @NonNull TextView tvTruckType,
      @NonNull TextView tvUnloadPoint, @NonNull TextView tvUnloadTag) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.llAddress = llAddress;
    this.llCargoWeight = llCargoWeight;
    this.llPrice = llPrice;
    this.llReturnLoadingMassage = llReturnLoadingMassage;
    this.llSubsidy = llSubsidy;
    this.llTitle = llTitle;
    this.rlSeizeOrders = rlSeizeOrders;
    this.tvAmount = tvAmount;
    this.tvDistanceMsg = tvDistanceMsg;
    this.tvDriverCurrencyPrefix = tvDriverCurrencyPrefix;
    this.tvEnd = tvEnd;
    this.tvGoogsWeightMsg = tvGoogsWeightMsg;
    this.tvGoogsWeightMsgText = tvGoogsWeightMsgText;
    this.tvLoadingPoint = tvLoadingPoint;
    this.tvLoadingTag = tvLoadingTag;
    this.tvNormalLoadingMassage = tvNormalLoadingMassage;
    this.tvOrder = tvOrder;
    this.tvReturnGoogsWeightMsg = tvReturnGoogsWeightMsg;
    this.tvReturnGoogsWeightMsgText = tvReturnGoogsWeightMsgText;
    this.tvSimpleConsignerRegionName = tvSimpleConsignerRegionName;
    this.tvSimpleReturnConsigneeRegionName = tvSimpleReturnConsigneeRegionName;
    this.tvSlideText = tvSlideText;
    this.tvStart = tvStart;
    this.tvSubsidy1 = tvSubsidy1;
    this.tvSubsidy2 = tvSubsidy2;
    this.tvSubsidy3 = tvSubsidy3;
    this.tvTopLine = tvTopLine;
    this.tvTruckType = tvTruckType;
    this.tvUnloadPoint = tvUnloadPoint;
    this.tvUnloadTag = tvUnloadTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from its XML attributes, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout parameters from the root's XML
    // attributes. attachToRoot stays false so that inflate returns the new root rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_car_search, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws NullPointerException.
      // Attaching happens before bind, so a bind failure still leaves the view in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSearchBinding bind(@NonNull View rootView) {
    // The id is kept so that the first missing view can be named in the exception.
    int id;
    // A break jumps out of this labelled block past its return, straight to the code that builds
    // the message. The block can only end by returning or breaking.
    missingId: {
      id = R.id.ivDirection;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing carries the id.
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCargoWeight;
      LinearLayout llCargoWeight = ViewBindings.findChildViewById(rootView, id);
      if (llCargoWeight == null) {
        break missingId;
      }

      // Lookups run in field order and the first null ends the block. If both llPrice and tvOrder
      // were absent, only llPrice would be named, so fixing one missing id can reveal the next one
      // on the following run.
      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llReturnLoadingMassage;
      LinearLayout llReturnLoadingMassage = ViewBindings.findChildViewById(rootView, id);
      if (llReturnLoadingMassage == null) {
        break missingId;
      }

      id = R.id.llSubsidy;
      LinearLayout llSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (llSubsidy == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The lookup casts to the type the local variable declares, so the view with this id must be
      // a RelativeLayout.
      id = R.id.rlSeizeOrders;
      RelativeLayout rlSeizeOrders = ViewBindings.findChildViewById(rootView, id);
      if (rlSeizeOrders == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDistanceMsg;
      TextView tvDistanceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMsg == null) {
        break missingId;
      }

      id = R.id.tvDriverCurrencyPrefix;
      TextView tvDriverCurrencyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCurrencyPrefix == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvGoogsWeightMsg;
      TextView tvGoogsWeightMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogsWeightMsg == null) {
        break missingId;
      }

      id = R.id.tvGoogsWeightMsgText;
      TextView tvGoogsWeightMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogsWeightMsgText == null) {
        break missingId;
      }

      id = R.id.tvLoadingPoint;
      TextView tvLoadingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingPoint == null) {
        break missingId;
      }

      id = R.id.tvLoadingTag;
      TextView tvLoadingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTag == null) {
        break missingId;
      }

      id = R.id.tvNormalLoadingMassage;
      TextView tvNormalLoadingMassage = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalLoadingMassage == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvReturnGoogsWeightMsg;
      TextView tvReturnGoogsWeightMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoogsWeightMsg == null) {
        break missingId;
      }

      id = R.id.tvReturnGoogsWeightMsgText;
      TextView tvReturnGoogsWeightMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoogsWeightMsgText == null) {
        break missingId;
      }

      // Calling bind again on the same root repeats every one of these searches and returns a new
      // binding object over the same views.
      id = R.id.tvSimpleConsignerRegionName;
      TextView tvSimpleConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvSimpleReturnConsigneeRegionName;
      TextView tvSimpleReturnConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleReturnConsigneeRegionName == null) {
        break missingId;
      }

      id = R.id.tvSlideText;
      TextView tvSlideText = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideText == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvSubsidy1;
      TextView tvSubsidy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy1 == null) {
        break missingId;
      }

      id = R.id.tvSubsidy2;
      TextView tvSubsidy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy2 == null) {
        break missingId;
      }

      id = R.id.tvSubsidy3;
      TextView tvSubsidy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy3 == null) {
        break missingId;
      }

      id = R.id.tvTopLine;
      TextView tvTopLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLine == null) {
        break missingId;
      }

      id = R.id.tvTruckType;
      TextView tvTruckType = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckType == null) {
        break missingId;
      }

      id = R.id.tvUnloadPoint;
      TextView tvUnloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadPoint == null) {
        break missingId;
      }

      // Last required lookup; after it every local is known to be non-null, which is what the
      // @NonNull fields promise.
      id = R.id.tvUnloadTag;
      TextView tvUnloadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloadTag == null) {
        break missingId;
      }

      // Arguments mirror the constructor parameter list one for one, so add or remove a view in
      // both places together. The cast to ConstraintLayout fails if the layout's root is of
      // another type.
      return new ItemCarSearchBinding((ConstraintLayout) rootView, ivDirection, llAddress,
          llCargoWeight, llPrice, llReturnLoadingMassage, llSubsidy, llTitle, rlSeizeOrders,
          tvAmount, tvDistanceMsg, tvDriverCurrencyPrefix, tvEnd, tvGoogsWeightMsg,
          tvGoogsWeightMsgText, tvLoadingPoint, tvLoadingTag, tvNormalLoadingMassage, tvOrder,
          tvReturnGoogsWeightMsg, tvReturnGoogsWeightMsgText, tvSimpleConsignerRegionName,
          tvSimpleReturnConsigneeRegionName, tvSlideText, tvStart, tvSubsidy1, tvSubsidy2,
          tvSubsidy3, tvTopLine, tvTruckType, tvUnloadPoint, tvUnloadTag);
    }
    // Runs only after a break. getResourceName expands the id into its package:type/entry form, so
    // a missing tvStart gives a message ending in :id/tvStart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return type true. A caller that
    // may be handed a different layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
