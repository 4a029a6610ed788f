/*
 * Gives typed access to the frg_cardcareful_pay layout: a ListView, a TextView and a Button under
 * a LinearLayout root. Callers inflate a fresh tree or bind an existing one; either way bind
 * verifies btn_submit_pay, lv_paytype and tv_amount in that order before building the object.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class FrgCardcarefulPayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmitPay;

  public final ListView lvPaytype;

  public final TextView tvAmount;

  private FrgCardcarefulPayBinding(LinearLayout rootView, Button btnSubmitPay,
      ListView lvPaytype, TextView tvAmount) {
    this.rootView = rootView;
    this.btnSubmitPay = btnSubmitPay;
    this.lvPaytype = lvPaytype;
    this.tvAmount = tvAmount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgCardcarefulPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the parent's last child via addView. With false
   * the caller owns attaching it, and parent may be null, in which case the root gets no
   * parent-derived layout params.
   */
  public static FrgCardcarefulPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_cardcareful_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgCardcarefulPayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit_pay;
      Button btnSubmitPay = rootView.findViewById(id);
      if (btnSubmitPay == null) {
        break missingId;
      }
      id = R.id.lv_paytype;
      ListView lvPaytype = rootView.findViewById(id);
      if (lvPaytype == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }
      return new FrgCardcarefulPayBinding((LinearLayout) rootView, btnSubmitPay, lvPaytype,
          tvAmount);
    }
    // Reached only after a break; the numeric id is resolved to its resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
