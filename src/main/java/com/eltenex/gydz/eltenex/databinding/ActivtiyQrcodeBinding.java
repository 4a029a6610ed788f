/*
 * Inflates or wraps the activtiy_qrcode layout and gives typed access to its root LinearLayout and
 * its one FrameLayout. Both inflate overloads end in bind, which is the only place views are
 * looked up, so a binding always holds non-null views or is never made.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eltenex.gydz.eltenex.R;

public final class ActivtiyQrcodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flQrcodeContent;

  private ActivtiyQrcodeBinding(LinearLayout rootView,
      FrameLayout flQrcodeContent) {
    this.rootView = rootView;
    this.flQrcodeContent = flQrcodeContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivtiyQrcodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivtiyQrcodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because inflate with true returns the parent
    // instead of the new root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activtiy_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivtiyQrcodeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_qrcode_content;
      FrameLayout flQrcodeContent = rootView.findViewById(id);
      if (flQrcodeContent == null) {
        break missingId;
      }
      return new ActivtiyQrcodeBinding((LinearLayout) rootView, flQrcodeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
