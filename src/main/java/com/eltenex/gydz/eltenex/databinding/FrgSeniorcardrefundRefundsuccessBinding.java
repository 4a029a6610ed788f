/*
 * Binds the frg_seniorcardrefund_refundsuccess layout, whose only required child is a Button with
 * id btn_submit under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * fetches that button and builds the instance, or throws a NullPointerException naming the id if
 * the button is absent.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;

import com.eltenex.gydz.eltenex.R;

public final class FrgSeniorcardrefundRefundsuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmit;

  private FrgSeniorcardrefundRefundsuccessBinding(LinearLayout rootView,
      Button btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgSeniorcardrefundRefundsuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgSeniorcardrefundRefundsuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A true attachToParent adds the root afterward and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.frg_seniorcardrefund_refundsuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgSeniorcardrefundRefundsuccessBinding bind(View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout root is
      // another type.
      return new FrgSeniorcardrefundRefundsuccessBinding((LinearLayout) rootView, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
