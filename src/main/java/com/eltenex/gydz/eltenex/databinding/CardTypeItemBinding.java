/*
 * Gives typed access to the card_type_item layout: a ConstraintLayout root and the ImageView
 * inside it. Callers either inflate a new copy or bind an existing view, and both routes check the
 * ImageView before a binding object exists.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;

import com.eltenex.gydz.eltenex.R;

public final class CardTypeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCardIcon;

  private CardTypeItemBinding(ConstraintLayout rootView, ImageView ivCardIcon) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardTypeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardTypeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_type_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument inflate passes null with false, so it never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardTypeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_card_icon;
      ImageView ivCardIcon = rootView.findViewById(id);
      if (ivCardIcon == null) {
        break missingId;
      }
      return new CardTypeItemBinding((ConstraintLayout) rootView, ivCardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
