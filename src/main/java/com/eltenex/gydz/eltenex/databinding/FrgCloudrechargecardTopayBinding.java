/*
 * Holds typed references into the frg_cloudrechargecard_topay layout: two EditTexts, a GridView, a
 * ListView and a submit Button under a LinearLayout root. Every path to an instance passes through
 * bind, which checks five ids in order and throws before construction if one is absent, so all
 * fields stay non-null.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.eltenex.gydz.eltenex.R;

public final class FrgCloudrechargecardTopayBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmit;

  public final EditText etCardno;

  public final EditText etCardnoagain;

  public final GridView gvmoney;

  public final ListView lvPaytype;

  private FrgCloudrechargecardTopayBinding(LinearLayout rootView,
      Button btnSubmit, EditText etCardno, EditText etCardnoagain,
      GridView gvmoney, ListView lvPaytype) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCardno = etCardno;
    this.etCardnoagain = etCardnoagain;
    this.gvmoney = gvmoney;
    this.lvPaytype = lvPaytype;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgCloudrechargecardTopayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgCloudrechargecardTopayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the new root rather than the parent, so bind
    // searches the right subtree; attaching happens next only when asked.
    View root = inflater.inflate(R.layout.frg_cloudrechargecard_topay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgCloudrechargecardTopayBinding bind(View rootView) {
    int id;
    // btn_submit, et_cardno, et_cardnoagain, gvmoney and lv_paytype are searched in this order;
    // for example, a tree lacking gvmoney passes the first three lookups and the exception names
    // gvmoney.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.et_cardno;
      EditText etCardno = rootView.findViewById(id);
      if (etCardno == null) {
        break missingId;
      }
      id = R.id.et_cardnoagain;
      EditText etCardnoagain = rootView.findViewById(id);
      if (etCardnoagain == null) {
        break missingId;
      }
      id = R.id.gvmoney;
      // findViewById is generic, so a view with this id that is not a GridView fails with
      // ClassCastException at this assignment instead of reaching the missing-id branch.
      GridView gvmoney = rootView.findViewById(id);
      if (gvmoney == null) {
        break missingId;
      }
      id = R.id.lv_paytype;
      ListView lvPaytype = rootView.findViewById(id);
      if (lvPaytype == null) {
        break missingId;
      }
      return new FrgCloudrechargecardTopayBinding((LinearLayout) rootView, btnSubmit, etCardno,
          etCardnoagain, gvmoney, lvPaytype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
