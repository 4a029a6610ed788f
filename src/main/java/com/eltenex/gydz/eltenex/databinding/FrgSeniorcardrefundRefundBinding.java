/*
 * Binds the frg_seniorcardrefund_refund layout. inflate creates the LinearLayout-rooted tree, and
 * bind looks up a Button, two EditText fields and four TextViews by id, then passes them to the
 * private constructor. Callers can use either inflate overload or call bind on an existing tree.
 * Binding is all-or-nothing: the first missing view raises a NullPointerException naming its id,
 * and no partial instance is returned.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class FrgSeniorcardrefundRefundBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmit;

  /**
   * etBankcard and etBankcardAgain are separate EditText views; nothing in this binding links or
   * compares their contents.
   */
  public final EditText etBankcard;

  public final EditText etBankcardAgain;

  public final TextView tvBalance;

  public final TextView tvIdcardno;

  public final TextView tvName;

  public final TextView tvSeniorcardno;

  /**
   * Private, so it is reached only from bind once all seven lookups are non-null.
   */
  private FrgSeniorcardrefundRefundBinding(LinearLayout rootView,
      Button btnSubmit, EditText etBankcard, EditText etBankcardAgain,
      TextView tvBalance, TextView tvIdcardno, TextView tvName,
      TextView tvSeniorcardno) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBankcard = etBankcard;
    this.etBankcardAgain = etBankcardAgain;
    this.tvBalance = tvBalance;
    this.tvIdcardno = tvIdcardno;
    this.tvName = tvName;
    this.tvSeniorcardno = tvSeniorcardno;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgSeniorcardrefundRefundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgSeniorcardrefundRefundBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout root. A true attachToParent adds it
    // afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_seniorcardrefund_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgSeniorcardrefundRefundBinding bind(View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // The lookup order sets the reported id. With et_bankcard_again and tv_name both absent, the
    // message names et_bankcard_again, which is checked third.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_bankcard;
      EditText etBankcard = (EditText) rootView.findViewById(id);
      if (etBankcard == null) {
        break missingId;
      }

      id = R.id.et_bankcard_again;
      EditText etBankcardAgain = (EditText) rootView.findViewById(id);
      if (etBankcardAgain == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_idcardno;
      TextView tvIdcardno = (TextView) rootView.findViewById(id);
      if (tvIdcardno == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_seniorcardno;
      TextView tvSeniorcardno = (TextView) rootView.findViewById(id);
      if (tvSeniorcardno == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after
      // every lookup has succeeded.
      return new FrgSeniorcardrefundRefundBinding((LinearLayout) rootView, btnSubmit, etBankcard,
          etBankcardAgain, tvBalance, tvIdcardno, tvName, tvSeniorcardno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
