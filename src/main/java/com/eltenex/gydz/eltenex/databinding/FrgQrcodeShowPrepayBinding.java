/*
 * Binds the frg_qrcode_show_prepay layout. inflate creates the RelativeLayout-rooted tree, and
 * bind fetches the QR image, the display container and three text views by id, then hands them to
 * the private constructor. This layout shares the ll_qrcodeshow and tv_qrcode_cardnum ids with the
 * exception-prepay binding. Each binding searches only below its own root, so neither picks up the
 * other's views.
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

public final class FrgQrcodeShowPrepayBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivQrcode;

  public final LinearLayout llQrcodeshow;

  public final TextView tvQrcodeCardnum;

  public final TextView tvQrcodePaytype;

  public final TextView tvRefresh;

  /**
   * Private, so only bind constructs an instance, and every field has already passed its null
   * check.
   */
  private FrgQrcodeShowPrepayBinding(RelativeLayout rootView, ImageView ivQrcode,
      LinearLayout llQrcodeshow, TextView tvQrcodeCardnum,
      TextView tvQrcodePaytype, TextView tvRefresh) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.llQrcodeshow = llQrcodeshow;
    this.tvQrcodeCardnum = tvQrcodeCardnum;
    this.tvQrcodePaytype = tvQrcodePaytype;
    this.tvRefresh = tvRefresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FrgQrcodeShowPrepayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgQrcodeShowPrepayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterward,
    // so the view handed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.frg_qrcode_show_prepay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgQrcodeShowPrepayBinding bind(View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Lookups stop at the first null. If only tv_refresh is missing, the four earlier views are
    // found and then dropped, and the message names tv_refresh.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_qrcodeshow;
      LinearLayout llQrcodeshow = (LinearLayout) rootView.findViewById(id);
      if (llQrcodeshow == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_cardnum;
      TextView tvQrcodeCardnum = (TextView) rootView.findViewById(id);
      if (tvQrcodeCardnum == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_paytype;
      TextView tvQrcodePaytype = (TextView) rootView.findViewById(id);
      if (tvQrcodePaytype == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new FrgQrcodeShowPrepayBinding((RelativeLayout) rootView, ivQrcode, llQrcodeshow,
          tvQrcodeCardnum, tvQrcodePaytype, tvRefresh);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
