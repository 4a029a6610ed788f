/*
 * Binds the frg_qrcode_exception_prepay layout. inflate builds the tree under a RelativeLayout
 * root and passes it to bind. bind fetches a submit text view, an image, a LinearLayout container
 * and two text views by id, then calls the private constructor. Lookups stop at the first missing
 * view and throw with that id's name, so a returned binding never holds a null view.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class FrgQrcodeExceptionPrepayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * btn_submit is declared here as a TextView, while the same id is cast to Button in the
   * senior-card bindings; each layout decides the widget type behind the id.
   */
  public final TextView btnSubmit;

  public final ImageView ivQrcodeException;

  public final LinearLayout llQrcodeshow;

  public final TextView tvExceptionInfo;

  public final TextView tvQrcodeCardnum;

  private FrgQrcodeExceptionPrepayBinding(RelativeLayout rootView,
      TextView btnSubmit, ImageView ivQrcodeException,
      LinearLayout llQrcodeshow, TextView tvExceptionInfo,
      TextView tvQrcodeCardnum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivQrcodeException = ivQrcodeException;
    this.llQrcodeshow = llQrcodeshow;
    this.tvExceptionInfo = tvExceptionInfo;
    this.tvQrcodeCardnum = tvQrcodeCardnum;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FrgQrcodeExceptionPrepayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgQrcodeExceptionPrepayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached in the next step when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.frg_qrcode_exception_prepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgQrcodeExceptionPrepayBinding bind(View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // The check order decides which id is reported. If both iv_qrcode_exception and
    // tv_exception_info are missing, the message names iv_qrcode_exception because it is checked
    // first.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_exception;
      ImageView ivQrcodeException = (ImageView) rootView.findViewById(id);
      if (ivQrcodeException == null) {
        break missingId;
      }

      id = R.id.ll_qrcodeshow;
      LinearLayout llQrcodeshow = (LinearLayout) rootView.findViewById(id);
      if (llQrcodeshow == null) {
        break missingId;
      }

      id = R.id.tv_exception_info;
      TextView tvExceptionInfo = (TextView) rootView.findViewById(id);
      if (tvExceptionInfo == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_cardnum;
      TextView tvQrcodeCardnum = (TextView) rootView.findViewById(id);
      if (tvQrcodeCardnum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FrgQrcodeExceptionPrepayBinding((RelativeLayout) rootView, btnSubmit,
          ivQrcodeException, llQrcodeshow, tvExceptionInfo, tvQrcodeCardnum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
