/*
 * Wraps the annual-verification-records layout and exposes its RecyclerView, with the LinearLayout
 * root serving as llContent. inflate builds the tree and passes it to bind. bind returns the
 * binding, or throws if rv_content is absent.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.eltenex.gydz.eltenex.R;

public final class ActivityAnnualVerificationRecordsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llContent;

  public final RecyclerView rvContent;

  private ActivityAnnualVerificationRecordsBinding(LinearLayout rootView, LinearLayout llContent,
      RecyclerView rvContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvContent = rvContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAnnualVerificationRecordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnnualVerificationRecordsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated view and not the parent.
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_annual_verification_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnnualVerificationRecordsBinding bind(View rootView) {
    // The root layout itself is the llContent view.
    LinearLayout llContent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new ActivityAnnualVerificationRecordsBinding((LinearLayout) rootView, llContent,
          rvContent);
    }
    // getResourceName gives the full name ending in id/rv_content, so the exception says which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
