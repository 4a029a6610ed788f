/*
 * Binds the layout_titlebar layout: a RelativeLayout holding the back arrow and the title text.
 * inflate builds the tree and passes it to bind, which throws naming the first absent id.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class LayoutTitlebarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivTitlebarBack;

  public final TextView tvTitlebarTitle;

  private LayoutTitlebarBinding(RelativeLayout rootView, ImageView ivTitlebarBack,
      TextView tvTitlebarTitle) {
    this.rootView = rootView;
    this.ivTitlebarBack = ivTitlebarBack;
    this.tvTitlebarTitle = tvTitlebarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTitlebarBinding inflate(LayoutInflater inflater) {
    // With no parent, XML layout params on the root are ignored until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  public static LayoutTitlebarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitlebarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_titlebar_back;
      ImageView ivTitlebarBack = rootView.findViewById(id);
      if (ivTitlebarBack == null) {
        break missingId;
      }

      id = R.id.tv_titlebar_title;
      TextView tvTitlebarTitle = rootView.findViewById(id);
      if (tvTitlebarTitle == null) {
        break missingId;
      }

      // The cast assumes the root of layout_titlebar is a RelativeLayout. Any other root type
      // throws ClassCastException.
      return new LayoutTitlebarBinding((RelativeLayout) rootView, ivTitlebarBack, tvTitlebarTitle);
    }
    // getResourceName gives the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
