/*
 * Binds the frg_card_careful layout: three EditText fields, an ImageView and a submit Button under
 * a LinearLayout root. inflate produces the tree, and bind resolves the five children in a fixed
 * order, raising NullPointerException with the first absent id's resource name. A returned binding
 * therefore has every field set, and since the fields are final, each binding stays tied to one
 * view tree for its whole life.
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

public final class FrgCardCarefulBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmit;

  public final EditText etCradcarefulCard;

  public final EditText etCradcarefulIdcard;

  public final EditText etCradcarefulName;

  public final ImageView ivIdcard;

  private FrgCardCarefulBinding(LinearLayout rootView, Button btnSubmit,
      EditText etCradcarefulCard, EditText etCradcarefulIdcard,
      EditText etCradcarefulName, ImageView ivIdcard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCradcarefulCard = etCradcarefulCard;
    this.etCradcarefulIdcard = etCradcarefulIdcard;
    this.etCradcarefulName = etCradcarefulName;
    this.ivIdcard = ivIdcard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgCardCarefulBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgCardCarefulBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_card_careful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgCardCarefulBinding bind(View rootView) {
    int id;
    // Lookup order is btn_submit, et_cradcareful_card, et_cradcareful_idcard, et_cradcareful_name,
    // iv_idcard; id is overwritten before each search so that a break leaves exactly the failing
    // id for the message below.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.et_cradcareful_card;
      EditText etCradcarefulCard = rootView.findViewById(id);
      if (etCradcarefulCard == null) {
        break missingId;
      }
      id = R.id.et_cradcareful_idcard;
      EditText etCradcarefulIdcard = rootView.findViewById(id);
      if (etCradcarefulIdcard == null) {
        break missingId;
      }
      id = R.id.et_cradcareful_name;
      EditText etCradcarefulName = rootView.findViewById(id);
      if (etCradcarefulName == null) {
        break missingId;
      }
      id = R.id.iv_idcard;
      ImageView ivIdcard = rootView.findViewById(id);
      if (ivIdcard == null) {
        break missingId;
      }
      // The root is cast without a check, so the layout's top element must be a LinearLayout or
      // this throws ClassCastException.
      return new FrgCardCarefulBinding((LinearLayout) rootView, btnSubmit, etCradcarefulCard,
          etCradcarefulIdcard, etCradcarefulName, ivIdcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
