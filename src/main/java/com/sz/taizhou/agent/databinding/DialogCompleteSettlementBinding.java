/*
 * Wraps the view tree of the dialog_complete_settlement layout, a CardView root holding three text
 * views that callers reach as fields. Both inflate overloads end in bind, which resolves every
 * child once and fails fast, with the missing view's resource name, if the layout lacks one.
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
 * @Description: 完善结算信息
 */
public final class DialogCompleteSettlementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCompleteTip;

  @NonNull
  public final TextView tvIsee;

  @NonNull
  public final TextView tvToComplete;

  /**
   * Reachable only from bind, so every instance holds non-null references to all three text views.
   */
  private DialogCompleteSettlementBinding(@NonNull CardView rootView,
      @NonNull TextView tvCompleteTip, @NonNull TextView tvIsee, @NonNull TextView tvToComplete) {
    this.rootView = rootView;
    this.tvCompleteTip = tvCompleteTip;
    this.tvIsee = tvIsee;
    this.tvToComplete = tvToComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent; the parent, when
    // given, only shapes layout parameters until addView below, which needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_complete_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteSettlementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order tvCompleteTip, tvIsee, tvToComplete; a null at any step skips the
    // rest and leaves id naming that view.
    missingId: {
      id = R.id.tvCompleteTip;
      TextView tvCompleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTip == null) {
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

      return new DialogCompleteSettlementBinding((CardView) rootView, tvCompleteTip, tvIsee,
          tvToComplete);
    }
    // If only tvToComplete is missing, the first two lookups succeed and the exception text ends
    // with the resource name of tvToComplete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
