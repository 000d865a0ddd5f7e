/*
 * Gives typed access to the add-customer screen's views, so callers can use its five text inputs,
 * label list, toolbar and two text controls without looking each one up. Both inflate overloads
 * build the view tree from R.layout.activity_add_customer and pass it to bind. bind can also be
 * called directly on a view tree inflated elsewhere. It finds every required child by ID and
 * stores the views in final fields. If any of them is missing, it throws instead of returning, so
 * a returned binding always has every field set.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivityAddCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomerAddress;

  @NonNull
  public final EditText etCustomerCity;

  @NonNull
  public final EditText etCustomerIndustry;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etCustomerPhone;

  @NonNull
  public final LinearLayout llRetract;

  @NonNull
  public final RecyclerView rvLabelList;

  /**
   * This is a nested binding for the included toolbar layout, not a view. It is built from
   * whatever view bind finds under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvConfirmAdd;

  @NonNull
  public final TextView tvEditLabel;

  private ActivityAddCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomerAddress, @NonNull EditText etCustomerCity,
      @NonNull EditText etCustomerIndustry, @NonNull EditText etCustomerName,
      @NonNull EditText etCustomerPhone, @NonNull LinearLayout llRetract,
      @NonNull RecyclerView rvLabelList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvConfirmAdd, @NonNull TextView tvEditLabel) {
    this.rootView = rootView;
    this.etCustomerAddress = etCustomerAddress;
    this.etCustomerCity = etCustomerCity;
    this.etCustomerIndustry = etCustomerIndustry;
    this.etCustomerName = etCustomerName;
    this.etCustomerPhone = etCustomerPhone;
    this.llRetract = llRetract;
    this.rvLabelList = rvLabelList;
    this.toolbar = toolbar;
    this.tvConfirmAdd = tvConfirmAdd;
    this.tvEditLabel = tvEditLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, even when a parent is given, so the parent
    // only supplies layout parameters. Attaching happens through the explicit addView below, and
    // that call throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_add_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the block with id naming
    // the view that was missing. The checks run in field order and the first missing view is the
    // one reported: if both etCustomerCity and tvEditLabel are absent, the error names
    // etCustomerCity.
    missingId: {
      id = R.id.etCustomerAddress;
      EditText etCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerAddress == null) {
        break missingId;
      }

      id = R.id.etCustomerCity;
      EditText etCustomerCity = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerCity == null) {
        break missingId;
      }

      id = R.id.etCustomerIndustry;
      EditText etCustomerIndustry = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerIndustry == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etCustomerPhone;
      EditText etCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerPhone == null) {
        break missingId;
      }

      id = R.id.llRetract;
      LinearLayout llRetract = ViewBindings.findChildViewById(rootView, id);
      if (llRetract == null) {
        break missingId;
      }

      id = R.id.rvLabelList;
      RecyclerView rvLabelList = ViewBindings.findChildViewById(rootView, id);
      if (rvLabelList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind propagates from here, before tvConfirmAdd and
      // tvEditLabel are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvConfirmAdd;
      TextView tvConfirmAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAdd == null) {
        break missingId;
      }

      id = R.id.tvEditLabel;
      TextView tvEditLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLabel == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast assumes the layout's root is
      // a LinearLayout and throws ClassCastException if it is not.
      return new ActivityAddCustomerBinding((LinearLayout) rootView, etCustomerAddress,
          etCustomerCity, etCustomerIndustry, etCustomerName, etCustomerPhone, llRetract,
          rvLabelList, binding_toolbar, tvConfirmAdd, tvEditLabel);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/etCustomerCity, so
    // the message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
