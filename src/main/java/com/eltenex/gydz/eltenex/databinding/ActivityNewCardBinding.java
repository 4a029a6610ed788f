/*
 * Binds the activity_new_card layout to typed fields: a LinearLayout root with a submit button,
 * three text fields and an ID photo image. inflate builds the view tree without attaching it, adds
 * it to the parent when asked, and then passes it to bind. bind looks up each required id in turn.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.eltenex.gydz.eltenex.R;

public final class ActivityNewCardBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmit;

  public final EditText etIdcardno;

  public final EditText etName;

  public final EditText etPhoneno;

  public final ImageView ivIdcard;

  private ActivityNewCardBinding(LinearLayout rootView, Button btnSubmit, EditText etIdcardno,
      EditText etName, EditText etPhoneno, ImageView ivIdcard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdcardno = etIdcardno;
    this.etName = etName;
    this.etPhoneno = etPhoneno;
    this.ivIdcard = ivIdcard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewCardBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityNewCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewCardBinding bind(View rootView) {
    // id keeps the last id tried, so after a break out of the labeled block it names the first
    // missing view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.et_idcardno;
      EditText etIdcardno = rootView.findViewById(id);
      if (etIdcardno == null) {
        break missingId;
      }
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.et_phoneno;
      EditText etPhoneno = rootView.findViewById(id);
      if (etPhoneno == null) {
        break missingId;
      }
      id = R.id.iv_idcard;
      ImageView ivIdcard = rootView.findViewById(id);
      if (ivIdcard == null) {
        break missingId;
      }
      // Reached only when all five views exist. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityNewCardBinding((LinearLayout) rootView, btnSubmit, etIdcardno, etName,
          etPhoneno, ivIdcard);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
