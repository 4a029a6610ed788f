/*
 * Binds the my-purse layout: refund and top-up buttons, a background LinearLayout and the balance
 * text. inflate builds the tree and passes it to bind. bind looks up btn_refund, btn_topaypurse,
 * ll_background and tv_balance in that order, and returns a binding only when all four exist.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class ActivityMypurseBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Button fields need views that are Buttons or subclasses. Otherwise findViewById's cast throws
   * ClassCastException during bind.
   */
  public final Button btnRefund;

  public final Button btnTopaypurse;

  public final LinearLayout llBackground;

  public final TextView tvBalance;

  private ActivityMypurseBinding(LinearLayout rootView, Button btnRefund, Button btnTopaypurse,
      LinearLayout llBackground, TextView tvBalance) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.btnTopaypurse = btnTopaypurse;
    this.llBackground = llBackground;
    this.tvBalance = tvBalance;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMypurseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMypurseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated layout is returned for binding, not the parent.
    View root = inflater.inflate(R.layout.activity_mypurse, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMypurseBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only the first missing view is reported. If btn_topaypurse is absent, id holds
    // R.id.btn_topaypurse at the break, and the later two are never looked up.
    missingId: {
      id = R.id.btn_refund;
      Button btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_topaypurse;
      Button btnTopaypurse = rootView.findViewById(id);
      if (btnTopaypurse == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // after every child was found.
      return new ActivityMypurseBinding((LinearLayout) rootView, btnRefund, btnTopaypurse,
          llBackground, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
