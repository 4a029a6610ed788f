/*
 * Binds the careful-parent layout and exposes its single ImageView, iv_old_card. inflate builds
 * the tree and hands it to bind, which returns a binding over the LinearLayout root or throws if
 * that image is absent.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltenex.gydz.eltenex.R;

public final class ActivityCarefulParentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivOldCard;

  private ActivityCarefulParentBinding(LinearLayout rootView, ImageView ivOldCard) {
    this.rootView = rootView;
    this.ivOldCard = ivOldCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCarefulParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCarefulParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false, so the inflated view
    // comes back and can be bound below.
    View root = inflater.inflate(R.layout.activity_careful_parent, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCarefulParentBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_old_card;
      // findViewById searches the root and all its descendants, so the image may sit at any depth.
      ImageView ivOldCard = rootView.findViewById(id);
      if (ivOldCard == null) {
        break missingId;
      }

      return new ActivityCarefulParentBinding((LinearLayout) rootView, ivOldCard);
    }
    // This line is reached only by the break above, so id is R.id.iv_old_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
