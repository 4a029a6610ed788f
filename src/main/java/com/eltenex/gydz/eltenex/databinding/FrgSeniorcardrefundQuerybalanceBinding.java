/*
 * Binds the frg_seniorcardrefund_querybalance layout. inflate creates the LinearLayout-rooted
 * tree, and bind fetches one Button and two EditText fields by id before building the instance
 * through the private constructor. A missing view ends binding with a NullPointerException naming
 * its id, so a returned binding holds no null views.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eltenex.gydz.eltenex.R;

public final class FrgSeniorcardrefundQuerybalanceBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as Button here, though the same btn_submit id is a TextView in the QR exception binding;
   * the cast follows this layout's widget.
   */
  public final Button btnSubmit;

  public final EditText etIdcard;

  public final EditText etSeniorcard;

  private FrgSeniorcardrefundQuerybalanceBinding(LinearLayout rootView,
      Button btnSubmit, EditText etIdcard, EditText etSeniorcard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etIdcard = etIdcard;
    this.etSeniorcard = etSeniorcard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgSeniorcardrefundQuerybalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgSeniorcardrefundQuerybalanceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_seniorcardrefund_querybalance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgSeniorcardrefundQuerybalanceBinding bind(View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Checks run btn_submit, et_idcard, then et_seniorcard, and only the first null found is
    // reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = (EditText) rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_seniorcard;
      EditText etSeniorcard = (EditText) rootView.findViewById(id);
      if (etSeniorcard == null) {
        break missingId;
      }

      return new FrgSeniorcardrefundQuerybalanceBinding((LinearLayout) rootView, btnSubmit,
          etIdcard, etSeniorcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
