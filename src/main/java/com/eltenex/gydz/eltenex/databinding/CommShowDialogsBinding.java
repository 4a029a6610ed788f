/*
 * Binds the comm_show_dialogs layout, a LinearLayout holding title and content text, a separator
 * view and two buttons, to typed fields. inflate builds the view tree and forwards it to bind,
 * which looks up each child by id in turn. The object is only constructed once every lookup
 * succeeds, so callers can use every field without null checks.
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

public final class CommShowDialogsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btShowCancle;

  public final Button btShowSure;

  public final LinearLayout lyShowFrame;

  public final View spit;

  public final TextView tvShowContent;

  public final TextView tvTitle;

  private CommShowDialogsBinding(LinearLayout rootView, Button btShowCancle,
      Button btShowSure, LinearLayout lyShowFrame, View spit,
      TextView tvShowContent, TextView tvTitle) {
    this.rootView = rootView;
    this.btShowCancle = btShowCancle;
    this.btShowSure = btShowSure;
    this.lyShowFrame = lyShowFrame;
    this.spit = spit;
    this.tvShowContent = tvShowContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommShowDialogsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommShowDialogsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_show_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommShowDialogsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed, so the first missing view in lookup order is the one named in the exception; for
    // example, if btShow_sure is absent, btShow_cancle has already passed and the message names
    // btShow_sure.
    missingId: {
      id = R.id.btShow_cancle;
      Button btShowCancle = rootView.findViewById(id);
      if (btShowCancle == null) {
        break missingId;
      }
      id = R.id.btShow_sure;
      Button btShowSure = rootView.findViewById(id);
      if (btShowSure == null) {
        break missingId;
      }
      // The root layout itself is the dialog frame
      LinearLayout lyShowFrame = (LinearLayout) rootView;
      id = R.id.spit;
      View spit = rootView.findViewById(id);
      if (spit == null) {
        break missingId;
      }
      id = R.id.tvShow_content;
      TextView tvShowContent = rootView.findViewById(id);
      if (tvShowContent == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      return new CommShowDialogsBinding((LinearLayout) rootView, btShowCancle, btShowSure,
          lyShowFrame, spit, tvShowContent, tvTitle);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
