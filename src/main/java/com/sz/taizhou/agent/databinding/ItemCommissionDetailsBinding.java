/*
 * Maps the item_commission_details layout, a CardView root with four required TextViews, onto
 * public final fields. Both inflate overloads funnel into bind, which resolves the children in a
 * fixed order and either returns a fully populated binding or throws, so no instance is ever built
 * with a null field.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ItemCommissionDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBookingCommissionAmount;

  @NonNull
  public final TextView tvCustomerSource;

  @NonNull
  public final TextView tvEntryTime;

  @NonNull
  public final TextView tvLine;

  /**
   * Private, so bind is the only way to build an instance, and only after all four lookups have
   * succeeded.
   */
  private ItemCommissionDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView tvBookingCommissionAmount, @NonNull TextView tvCustomerSource,
      @NonNull TextView tvEntryTime, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.tvBookingCommissionAmount = tvBookingCommissionAmount;
    this.tvCustomerSource = tvCustomerSource;
    this.tvEntryTime = tvEntryTime;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters from
    // the parent without adding the view to it.
    View root = inflater.inflate(R.layout.item_commission_details, parent, false);
    // Attaching happens only here; calling with attachToParent true and a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both tvBookingCommissionAmount and tvEntryTime are
      // absent, the exception names tvBookingCommissionAmount.
      id = R.id.tvBookingCommissionAmount;
      TextView tvBookingCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tvCustomerSource;
      TextView tvCustomerSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSource == null) {
        break missingId;
      }

      id = R.id.tvEntryTime;
      TextView tvEntryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryTime == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      return new ItemCommissionDetailsBinding((CardView) rootView, tvBookingCommissionAmount,
          tvCustomerSource, tvEntryTime, tvLine);
    }
    // Reached only through a break, when id is the ID of the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
