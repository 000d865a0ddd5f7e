/*
 * Wraps the view tree of the dialog_bing_card_tip layout, whose root is a CardView, and exposes
 * two of its text views as fields. Both inflate paths end in bind, which finds each child once and
 * either builds the binding or throws an exception naming the first missing view.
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
 * @Description: 绑卡提示框
 */
public final class DialogBingCardTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIsee;

  @NonNull
  public final TextView tvToComplete;

  private DialogBingCardTipBinding(@NonNull CardView rootView, @NonNull TextView tvIsee,
      @NonNull TextView tvToComplete) {
    this.rootView = rootView;
    this.tvIsee = tvIsee;
    this.tvToComplete = tvToComplete;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBingCardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBingCardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent, which is
    // what bind expects; attachToParent set to true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.dialog_bing_card_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBingCardTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      return new DialogBingCardTipBinding((CardView) rootView, tvIsee, tvToComplete);
    }
    // If tvIsee is found but tvToComplete is not, id still holds R.id.tvToComplete here, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
