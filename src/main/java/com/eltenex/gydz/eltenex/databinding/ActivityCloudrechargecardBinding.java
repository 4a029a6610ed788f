/*
 * Binds the cloud-recharge-card layout and exposes its FrameLayout, fl_content. inflate builds the
 * tree and passes it to bind, which returns the binding over the LinearLayout root or throws when
 * that frame is missing.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eltenex.gydz.eltenex.R;

public final class ActivityCloudrechargecardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout flContent;

  private ActivityCloudrechargecardBinding(LinearLayout rootView, FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCloudrechargecardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCloudrechargecardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated layout is returned rather than the parent. Attachment
    // is left to addView below.
    View root = inflater.inflate(R.layout.activity_cloudrechargecard, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCloudrechargecardBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a wrongly typed root is reported as
      // ClassCastException, not as a missing view.
      return new ActivityCloudrechargecardBinding((LinearLayout) rootView, flContent);
    }
    // The message carries the full resource name ending in id/fl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
