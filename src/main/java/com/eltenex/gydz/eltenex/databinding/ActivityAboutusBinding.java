/*
 * Binds the about-us layout to typed fields, so callers can reach its phone and web rows and its
 * rule and version text without their own lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child in turn and returns a binding that holds them
 * all, or throws and names the first one it did not find.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class ActivityAboutusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlPhone;

  public final RelativeLayout rlWeb;

  public final TextView tvRule;

  public final TextView tvVersion;

  private ActivityAboutusBinding(LinearLayout rootView, RelativeLayout rlPhone,
      RelativeLayout rlWeb, TextView tvRule, TextView tvVersion) {
    this.rootView = rootView;
    this.rlPhone = rlPhone;
    this.rlWeb = rlWeb;
    this.tvRule = tvRule;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAboutusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. The inflater
    // therefore returns the inflated layout itself rather than the parent, and that layout is what
    // bind needs.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutusBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Success returns from inside this block. Every break skips that return and falls through to
    // the throw, with id still holding the view that was missing.
    missingId: {
      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = rootView.findViewById(id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new ActivityAboutusBinding((LinearLayout) rootView, rlPhone, rlWeb, tvRule,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
