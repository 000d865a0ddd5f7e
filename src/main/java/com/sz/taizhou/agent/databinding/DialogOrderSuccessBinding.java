/*
 * Wraps the view tree of the dialog_order_success layout, whose root is a RelativeLayout holding
 * ten text views that callers reach as fields. Callers either inflate the layout, optionally
 * adding it to a parent, or pass an existing root to bind. Bind resolves all ten children in one
 * pass and either builds the binding or stops at the first absent view, throwing an exception that
 * carries its resource name. This file has the most lookups, so one missing or renamed id in the
 * layout file breaks every use of this binding.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

/**
 * @Description: 下单成功提示弹框
 */
public final class DialogOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDialogAmount;

  @NonNull
  public final TextView tvDialogDriverCurrencyPrefix;

  @NonNull
  public final TextView tvDialogSimpleConsignerRegionName;

  @NonNull
  public final TextView tvDialogSimpleReturnConsigneeRegionName;

  @NonNull
  public final TextView tvDialogType;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvISee;

  @NonNull
  public final TextView tvLoadingMassage;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvStart;

  /**
   * Private and reached only through bind, so every instance holds all ten text views; the
   * arguments follow the same order as the lookups in bind.
   */
  private DialogOrderSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDialogAmount, @NonNull TextView tvDialogDriverCurrencyPrefix,
      @NonNull TextView tvDialogSimpleConsignerRegionName,
      @NonNull TextView tvDialogSimpleReturnConsigneeRegionName, @NonNull TextView tvDialogType,
      @NonNull TextView tvEnd, @NonNull TextView tvISee, @NonNull TextView tvLoadingMassage,
      @NonNull TextView tvLookOrder, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvDialogAmount = tvDialogAmount;
    this.tvDialogDriverCurrencyPrefix = tvDialogDriverCurrencyPrefix;
    this.tvDialogSimpleConsignerRegionName = tvDialogSimpleConsignerRegionName;
    this.tvDialogSimpleReturnConsigneeRegionName = tvDialogSimpleReturnConsigneeRegionName;
    this.tvDialogType = tvDialogType;
    this.tvEnd = tvEnd;
    this.tvISee = tvISee;
    this.tvLoadingMassage = tvLoadingMassage;
    this.tvLookOrder = tvLookOrder;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RelativeLayout itself, which bind needs; a given
    // parent still supplies layout parameters, and attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.dialog_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ten lookups run in alphabetical order of their field names, from tvDialogAmount to
    // tvStart, and each null ends the block with id left on the view that was not found.
    missingId: {
      id = R.id.tvDialogAmount;
      TextView tvDialogAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAmount == null) {
        break missingId;
      }

      id = R.id.tvDialogDriverCurrencyPrefix;
      TextView tvDialogDriverCurrencyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDriverCurrencyPrefix == null) {
        break missingId;
      }

      id = R.id.tvDialogSimpleConsignerRegionName;
      TextView tvDialogSimpleConsignerRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSimpleConsignerRegionName == null) {
        break missingId;
      }

      id = R.id.tvDialogSimpleReturnConsigneeRegionName;
      TextView tvDialogSimpleReturnConsigneeRegionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSimpleReturnConsigneeRegionName == null) {
        break missingId;
      }

      id = R.id.tvDialogType;
      TextView tvDialogType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogType == null) {
        break missingId;
      }

      // For example, if tvEnd is missing, the five lookups above succeed, the four below are never
      // run, and the exception names tvEnd.
      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvISee;
      TextView tvISee = ViewBindings.findChildViewById(rootView, id);
      if (tvISee == null) {
        break missingId;
      }

      id = R.id.tvLoadingMassage;
      TextView tvLoadingMassage = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMassage == null) {
        break missingId;
      }

      id = R.id.tvLookOrder;
      TextView tvLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOrder == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new DialogOrderSuccessBinding((RelativeLayout) rootView, tvDialogAmount,
          tvDialogDriverCurrencyPrefix, tvDialogSimpleConsignerRegionName,
          tvDialogSimpleReturnConsigneeRegionName, tvDialogType, tvEnd, tvISee, tvLoadingMassage,
          tvLookOrder, tvStart);
    }
    // getResourceName returns the full package, type and entry name, so the message identifies the
    // exact id in the layout that must be restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
