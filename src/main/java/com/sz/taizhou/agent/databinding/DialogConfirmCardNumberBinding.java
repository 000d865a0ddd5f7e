/*
 * Wraps the view tree of the dialog_confirm_card_number layout, a CardView root holding three text
 * views exposed as fields. Callers inflate the layout, optionally attaching it to a parent, or
 * bind an existing root. Bind looks each child up once and either returns the binding or throws an
 * exception naming the first missing view.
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

/**
 * @Description: 确认卡号
 */
public final class DialogConfirmCardNumberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvIsee;

  @NonNull
  public final TextView tvToComplete;

  /**
   * Private and called only from bind, so all three text view fields are non-null in every
   * instance.
   */
  private DialogConfirmCardNumberBinding(@NonNull CardView rootView,
      @NonNull TextView tvCardNumber, @NonNull TextView tvIsee, @NonNull TextView tvToComplete) {
    this.rootView = rootView;
    this.tvCardNumber = tvCardNumber;
    this.tvIsee = tvIsee;
    this.tvToComplete = tvToComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCardNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root, not the parent; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_confirm_card_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCardNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvCardNumber is checked first, then tvIsee, then tvToComplete; the first null ends the block
    // with id left on that view.
    missingId: {
      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvIsee;
      TextView tvIsee = ViewBindings.findChildViewById(rootView, id);
      if (tvIsee == null) {
        break missingId;
      }

      id = R.id.tvToComplete;
      TextView tvToComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvToComplete == null) {
        break missingId;
      }

      return new DialogConfirmCardNumberBinding((CardView) rootView, tvCardNumber, tvIsee,
          tvToComplete);
    }
    // For example, a layout without tvCardNumber fails on the first lookup, so the message names
    // tvCardNumber and the other two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
