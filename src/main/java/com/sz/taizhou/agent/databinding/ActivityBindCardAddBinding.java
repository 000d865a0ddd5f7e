/*
 * Gives typed access to the add-bank-card form: a checkbox, four text inputs, the ID-card field,
 * the included toolbar and two text views. Both inflate overloads inflate
 * R.layout.activity_bind_card_add and pass the tree to bind. bind resolves all nine children by ID
 * and stores them in final fields. A missing child ends binding with a NullPointerException that
 * carries the resource name of the first ID not found.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivityBindCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLoginBox;

  @NonNull
  public final EditText etBankCardNumber;

  @NonNull
  public final EditText etCardholderName;

  /**
   * This field is typed TextView even though other fields with the same prefix are EditText, so
   * only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView etIdCard;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * This field is typed EditText, so callers can read and change its text as input.
   */
  @NonNull
  public final EditText tvBankDeposit;

  @NonNull
  public final TextView tvBindCard;

  @NonNull
  public final TextView tvBkxy;

  private ActivityBindCardAddBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbLoginBox,
      @NonNull EditText etBankCardNumber, @NonNull EditText etCardholderName,
      @NonNull TextView etIdCard, @NonNull EditText etPhoneNumber, @NonNull ToolbarBinding toolbar,
      @NonNull EditText tvBankDeposit, @NonNull TextView tvBindCard, @NonNull TextView tvBkxy) {
    this.rootView = rootView;
    this.cbLoginBox = cbLoginBox;
    this.etBankCardNumber = etBankCardNumber;
    this.etCardholderName = etCardholderName;
    this.etIdCard = etIdCard;
    this.etPhoneNumber = etPhoneNumber;
    this.toolbar = toolbar;
    this.tvBankDeposit = tvBankDeposit;
    this.tvBindCard = tvBindCard;
    this.tvBkxy = tvBkxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, not by the inflater. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCardAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id is set before each search so the break carries the
    // missing ID out. For example, if only tv_bkxy is absent, every earlier lookup succeeds and
    // the message names tv_bkxy.
    missingId: {
      id = R.id.cb_login_box;
      CheckBox cbLoginBox = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginBox == null) {
        break missingId;
      }

      id = R.id.etBankCardNumber;
      EditText etBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNumber == null) {
        break missingId;
      }

      id = R.id.etCardholderName;
      EditText etCardholderName = ViewBindings.findChildViewById(rootView, id);
      if (etCardholderName == null) {
        break missingId;
      }

      id = R.id.etIdCard;
      TextView etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own binding is built before tvBankDeposit, tvBindCard and tv_bkxy are
      // searched. Any exception it raises therefore comes first.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvBankDeposit;
      EditText tvBankDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBankDeposit == null) {
        break missingId;
      }

      id = R.id.tvBindCard;
      TextView tvBindCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBindCard == null) {
        break missingId;
      }

      id = R.id.tv_bkxy;
      TextView tvBkxy = ViewBindings.findChildViewById(rootView, id);
      if (tvBkxy == null) {
        break missingId;
      }

      // This point is reached only when every lookup returned a view. The root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityBindCardAddBinding((LinearLayout) rootView, cbLoginBox, etBankCardNumber,
          etCardholderName, etIdCard, etPhoneNumber, binding_toolbar, tvBankDeposit, tvBindCard,
          tvBkxy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
