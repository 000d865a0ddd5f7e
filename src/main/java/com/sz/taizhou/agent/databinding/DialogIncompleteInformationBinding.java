/*
 * Wraps the view tree of the dialog_incomplete_information layout, a CardView root with two text
 * views that callers reach as fields. Inflating, with or without a parent, and binding an existing
 * root all end in bind, which resolves each child once or throws an exception naming the first
 * missing one.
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
 * @Description: 信息不完整提示
 */
public final class DialogIncompleteInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIsee;

  @NonNull
  public final TextView tvToComplete;

  private DialogIncompleteInformationBinding(@NonNull CardView rootView, @NonNull TextView tvIsee,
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
  public static DialogIncompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, so bind sees the CardView;
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_incomplete_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncompleteInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tvIsee is looked up first; if it is missing, the block ends with id on tvIsee and
    // tvToComplete is never searched.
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

      return new DialogIncompleteInformationBinding((CardView) rootView, tvIsee, tvToComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
