/*
 * Binds the activity_wallet layout, whose LinearLayout root doubles as the llWallet field. inflate
 * builds the tree and passes it to bind. bind looks up each other child by id, wraps the toolbar
 * view in a ToolbarBinding, and passes twelve references plus the root to the private constructor.
 * If any looked-up child is absent, bind throws a NullPointerException with that child's resource
 * name. If the root is not a LinearLayout, the cast that fills llWallet throws ClassCastException.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its prefix, this is a LinearLayout resolved by id like the other children.
   */
  @NonNull
  public final LinearLayout conWallet;

  @NonNull
  public final LinearLayout llPayPassword;

  @NonNull
  public final LinearLayout llSelectCurrency;

  /**
   * The same object as rootView, not a child view: bind fills it from the cast root rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvMonetaryUnit;

  @NonNull
  public final TextView tvThousand;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Receives the root twice, as rootView and as llWallet, so getRoot() and llWallet always return
   * the same view.
   */
  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout conWallet,
      @NonNull LinearLayout llPayPassword, @NonNull LinearLayout llSelectCurrency,
      @NonNull LinearLayout llWallet, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceValue, @NonNull TextView tvCurrency,
      @NonNull TextView tvMonetaryUnit, @NonNull TextView tvThousand, @NonNull TextView tvUnit,
      @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.conWallet = conWallet;
    this.llPayPassword = llPayPassword;
    this.llSelectCurrency = llSelectCurrency;
    this.llWallet = llWallet;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCurrency = tvCurrency;
    this.tvMonetaryUnit = tvMonetaryUnit;
    this.tvThousand = tvThousand;
    this.tvUnit = tvUnit;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first absent view ends the block; llWallet takes no
    // lookup and so can never be the reported id.
    missingId: {
      id = R.id.conWallet;
      LinearLayout conWallet = ViewBindings.findChildViewById(rootView, id);
      if (conWallet == null) {
        break missingId;
      }

      id = R.id.llPayPassword;
      LinearLayout llPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPayPassword == null) {
        break missingId;
      }

      id = R.id.llSelectCurrency;
      LinearLayout llSelectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCurrency == null) {
        break missingId;
      }

      // The root serves as llWallet, so id is not updated here and no null check applies. If the
      // root is not a LinearLayout, this cast throws ClassCastException after the first three
      // lookups and before the toolbar and text lookups.
      LinearLayout llWallet = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar view is found, before the remaining
      // TextView lookups run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvMonetaryUnit;
      TextView tvMonetaryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonetaryUnit == null) {
        break missingId;
      }

      id = R.id.tvThousand;
      TextView tvThousand = ViewBindings.findChildViewById(rootView, id);
      if (tvThousand == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // llWallet and the cast root here are the same object, passed as two arguments.
      return new ActivityWalletBinding((LinearLayout) rootView, conWallet, llPayPassword,
          llSelectCurrency, llWallet, binding_toolbar, tvBalance, tvBalanceValue, tvCurrency,
          tvMonetaryUnit, tvThousand, tvUnit, tvWithdrawal);
    }
    // For example, if tvThousand is the first absent view, id holds R.id.tvThousand and the
    // message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
