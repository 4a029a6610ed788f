/*
 * Binds the frg_cloudrechargecard_success layout, whose LinearLayout root holds a Button and a
 * TextView, to final typed fields. inflate builds the tree, optionally attaches it, and delegates
 * to bind for the id checks.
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

public final class FrgCloudrechargecardSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSubmitSuccess;

  public final TextView tvMessage;

  private FrgCloudrechargecardSuccessBinding(LinearLayout rootView,
      Button btnSubmitSuccess, TextView tvMessage) {
    this.rootView = rootView;
    this.btnSubmitSuccess = btnSubmitSuccess;
    this.tvMessage = tvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so nothing is attached.
   */
  public static FrgCloudrechargecardSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgCloudrechargecardSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_cloudrechargecard_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_submit_success first, then tv_message; the first null result exits the labelled
   * block, and the code after it throws NullPointerException whose message carries that id's
   * resource name, so no half-filled binding can be returned.
   */
  public static FrgCloudrechargecardSuccessBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit_success;
      Button btnSubmitSuccess = rootView.findViewById(id);
      if (btnSubmitSuccess == null) {
        break missingId;
      }
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }
      return new FrgCloudrechargecardSuccessBinding((LinearLayout) rootView, btnSubmitSuccess,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
