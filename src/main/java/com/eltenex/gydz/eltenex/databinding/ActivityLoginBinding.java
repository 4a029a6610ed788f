/*
 * Binds the login layout's seven required views: mobile and verification-code inputs, a
 * clear-phone image, a get-code control, a submit button, a checkbox and the rule text. inflate
 * builds the tree and hands it to bind. bind looks each view up in a fixed order and returns a
 * binding holding all of them, or throws naming the first absent id.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class ActivityLoginBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * btnGetverify is typed TextView, not Button, so the layout view with this id only has to be a
   * TextView or a subclass of one.
   */
  public final TextView btnGetverify;

  public final Button btnSubmit;

  public final CheckBox cbSelect;

  public final EditText etMobile;

  public final EditText etVerify;

  public final ImageView ivDeletePhone;

  public final TextView tvRule;

  private ActivityLoginBinding(LinearLayout rootView, TextView btnGetverify, Button btnSubmit,
      CheckBox cbSelect, EditText etMobile, EditText etVerify, ImageView ivDeletePhone,
      TextView tvRule) {
    this.rootView = rootView;
    this.btnGetverify = btnGetverify;
    this.btnSubmit = btnSubmit;
    this.cbSelect = cbSelect;
    this.etMobile = etMobile;
    this.etVerify = etVerify;
    this.ivDeletePhone = ivDeletePhone;
    this.tvRule = tvRule;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the inflated layout, not the parent, is returned and bound.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order matters for the error reported. For example, if et_mobile is missing, the first
    // three lookups pass, id becomes R.id.et_mobile, the break fires, and the message names
    // et_mobile even if later views are absent too.
    missingId: {
      id = R.id.btn_getverify;
      // findViewById casts its result to the declared type. A view with this id that is not a
      // TextView causes ClassCastException on assignment, not the missing-view error.
      TextView btnGetverify = rootView.findViewById(id);
      if (btnGetverify == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.iv_delete_phone;
      ImageView ivDeletePhone = rootView.findViewById(id);
      if (ivDeletePhone == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass. A root that is not a LinearLayout then
      // throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetverify, btnSubmit, cbSelect,
          etMobile, etVerify, ivDeletePhone, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
