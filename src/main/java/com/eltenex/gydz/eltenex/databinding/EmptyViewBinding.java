/*
 * Wraps the empty_view layout, a LinearLayout with one ImageView and one TextView, in an object
 * with typed fields. Both inflate overloads lead to bind, and bind is the single point that checks
 * the children exist.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class EmptyViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgEmpty;

  public final TextView tvEmpty;

  private EmptyViewBinding(LinearLayout rootView, ImageView imgEmpty,
      TextView tvEmpty) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand returns the new root itself, which bind needs
    // as its argument.
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_empty then tv_empty; if the image is missing the text view is never searched, and
   * the exception names img_empty. A null rootView throws at the first findViewById.
   */
  public static EmptyViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = rootView.findViewById(id);
      if (imgEmpty == null) {
        break missingId;
      }
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }
      return new EmptyViewBinding((LinearLayout) rootView, imgEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
