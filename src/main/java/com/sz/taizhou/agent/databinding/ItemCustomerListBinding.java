/*
 * Binds the item_customer_list layout, a CardView root with two LinearLayouts and seven TextViews,
 * all required, to public final fields. inflate creates the view tree and hands it to bind, which
 * looks up each child beneath the root and stops at the first one that is missing. bind can also
 * be called on its own with a view that has already been inflated.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ItemCustomerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llContactInformation;

  @NonNull
  public final LinearLayout llCustomerName;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionDetails;

  @NonNull
  public final TextView tvContactInformation;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMakingPhoneCalls;

  /**
   * Only bind calls this constructor, passing the children in the same order as the fields are
   * declared.
   */
  private ItemCustomerListBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llContactInformation, @NonNull LinearLayout llCustomerName,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionDetails,
      @NonNull TextView tvContactInformation, @NonNull TextView tvCustomerName,
      @NonNull TextView tvEdit, @NonNull TextView tvLine, @NonNull TextView tvMakingPhoneCalls) {
    this.rootView = rootView;
    this.llContactInformation = llContactInformation;
    this.llCustomerName = llCustomerName;
    this.tvCommission = tvCommission;
    this.tvCommissionDetails = tvCommissionDetails;
    this.tvContactInformation = tvContactInformation;
    this.tvCustomerName = tvCustomerName;
    this.tvEdit = tvEdit;
    this.tvLine = tvLine;
    this.tvMakingPhoneCalls = tvMakingPhoneCalls;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to generate layout parameters from, so the root's
    // layout attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the inflater returns the item's own root rather
    // than the parent, which is what bind needs to receive and cast.
    View root = inflater.inflate(R.layout.item_customer_list, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; the block
    // ends in a return, so the error path runs only after a break.
    missingId: {
      // Checks follow field order: a layout missing only tvEdit passes the first six of the nine
      // lookups and breaks on the seventh, leaving id set to R.id.tvEdit.
      id = R.id.llContactInformation;
      LinearLayout llContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (llContactInformation == null) {
        break missingId;
      }

      id = R.id.llCustomerName;
      LinearLayout llCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionDetails;
      TextView tvCommissionDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDetails == null) {
        break missingId;
      }

      id = R.id.tvContactInformation;
      TextView tvContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInformation == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMakingPhoneCalls;
      TextView tvMakingPhoneCalls = ViewBindings.findChildViewById(rootView, id);
      if (tvMakingPhoneCalls == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a CardView; any other root type
      // throws ClassCastException here even though every child was found.
      return new ItemCustomerListBinding((CardView) rootView, llContactInformation, llCustomerName,
          tvCommission, tvCommissionDetails, tvContactInformation, tvCustomerName, tvEdit, tvLine,
          tvMakingPhoneCalls);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
