/*
 * Gives typed access to the five child views of the item_card_list layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each child by id in field order, then either constructs the binding with all of them or
 * throws, naming the first id it could not find.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ItemCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvUnbinding;

  /**
   * Private, so instances come only from bind after every view is found. The three TextView
   * parameters must stay in the same order as the call in bind.
   */
  private ItemCardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardBg,
      @NonNull RelativeLayout rlCard, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvUnbinding) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.rlCard = rlCard;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvUnbinding = tvUnbinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters. Attaching is done separately so that the
    // returned view is the item root, not the parent.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // The id is kept so that the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      // rlCard must resolve to a RelativeLayout; a view of another class under this id makes the
      // cast inside the lookup throw ClassCastException.
      id = R.id.rlCard;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvUnbinding;
      TextView tvUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbinding == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout. If ivCardBg were
      // missing, control would instead reach the message code, which names ivCardBg's id.
      return new ItemCardListBinding((LinearLayout) rootView, ivCardBg, rlCard, tvCardName,
          tvCardNumber, tvUnbinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
