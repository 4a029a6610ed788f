/*
 * Binds the main layout, whose root is a RelativeLayout, to a FrameLayout content area, a QR-code
 * image, a LinearLayout and home and my tabs. inflate builds the tree and passes it to bind. bind
 * requires all five children and returns the binding, or throws naming the first missing one.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is typed RelativeLayout, so getRoot returns that type, and bind casts the root to it.
   */
  private final RelativeLayout rootView;

  public final FrameLayout frameContent;

  public final ImageView ivQrcode;

  /**
   * llContent is a child found by id, separate from the root.
   */
  public final LinearLayout llContent;

  public final TextView tvHome;

  public final TextView tvMy;

  private ActivityMainBinding(RelativeLayout rootView, FrameLayout frameContent, ImageView ivQrcode,
      LinearLayout llContent, TextView tvHome, TextView tvMy) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivQrcode = ivQrcode;
    this.llContent = llContent;
    this.tvHome = tvHome;
    this.tvMy = tvMy;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the inflated RelativeLayout, which bind
    // must receive. The parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are checked as frame_content, iv_qrcode, ll_content, tv_home, tv_my. If only
    // tv_home and tv_my are missing, the break happens with id set to R.id.tv_home, and that is
    // the id reported.
    missingId: {
      id = R.id.frame_content;
      FrameLayout frameContent = rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = rootView.findViewById(id);
      if (tvMy == null) {
        break missingId;
      }

      // The cast comes after the five lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, frameContent, ivQrcode, llContent,
          tvHome, tvMy);
    }
    // Reached only through a break, so id always names a view that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
