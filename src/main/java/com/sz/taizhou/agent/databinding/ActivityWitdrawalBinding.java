/*
 * Binds the activity_witdrawal layout: an EditText, an ImageView, a LinearLayout, four TextViews
 * and a toolbar binding under a LinearLayout root. Both inflate overloads end in bind. bind
 * resolves each child by id in field order, wraps the toolbar in a ToolbarBinding, and calls the
 * private constructor. The first absent child stops bind with a NullPointerException that names
 * its id. A root that is not a LinearLayout fails at the cast in the return.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivityWitdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved from R.id.et_input, so the field name and the id differ.
   */
  @NonNull
  public final EditText etInput;

  /**
   * Held as an ImageView; if the view with this id is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final LinearLayout llChooseBankCard;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllWithdrawal;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWithdrawable;

  private ActivityWitdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBankLogo, @NonNull LinearLayout llChooseBankCard,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAllWithdrawal,
      @NonNull TextView tvBankName, @NonNull TextView tvUnit, @NonNull TextView tvWithdrawable) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivBankLogo = ivBankLogo;
    this.llChooseBankCard = llChooseBankCard;
    this.toolbar = toolbar;
    this.tvAllWithdrawal = tvAllWithdrawal;
    this.tvBankName = tvBankName;
    this.tvUnit = tvUnit;
    this.tvWithdrawable = tvWithdrawable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWitdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWitdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // after inflation.
    View root = inflater.inflate(R.layout.activity_witdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWitdrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps to the throw with id set to the lookup that failed; the return inside the
    // block runs only when all eight lookups succeed.
    missingId: {
      // The id name uses an underscore, unlike the field it fills.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.llChooseBankCard;
      LinearLayout llChooseBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llChooseBankCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind gets the view found just above and is never called with null from
      // here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAllWithdrawal;
      TextView tvAllWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvAllWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWithdrawable;
      TextView tvWithdrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawable == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after every
      // child lookup passed.
      return new ActivityWitdrawalBinding((LinearLayout) rootView, etInput, ivBankLogo,
          llChooseBankCard, binding_toolbar, tvAllWithdrawal, tvBankName, tvUnit, tvWithdrawable);
    }
    // getResourceName gives the full resource name of the failing id, for example one ending in
    // id/tvBankName if that view was the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
