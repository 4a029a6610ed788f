/*
 * Binds the consumption-records layout to a ListView for the records and to an image and a
 * RelativeLayout used when there are no records. inflate builds the tree and passes it to bind.
 * bind checks iv_notrecord, lv_records and rl_notrecord in that order and returns a binding only
 * if all three exist.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.eltenex.gydz.eltenex.R;

public final class ActivityConsumrecordsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivNotrecord;

  public final ListView lvRecords;

  public final RelativeLayout rlNotrecord;

  private ActivityConsumrecordsBinding(LinearLayout rootView, ImageView ivNotrecord,
      ListView lvRecords, RelativeLayout rlNotrecord) {
    this.rootView = rootView;
    this.ivNotrecord = ivNotrecord;
    this.lvRecords = lvRecords;
    this.rlNotrecord = rlNotrecord;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityConsumrecordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConsumrecordsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated layout, which bind needs as its root.
    // The parent only sizes it.
    View root = inflater.inflate(R.layout.activity_consumrecords, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConsumrecordsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks run in a fixed order, and only the first missing id is reported. For example, if
    // lv_records and rl_notrecord are both absent, id is R.id.lv_records at the break, and only
    // that name appears in the message.
    missingId: {
      id = R.id.iv_notrecord;
      ImageView ivNotrecord = rootView.findViewById(id);
      if (ivNotrecord == null) {
        break missingId;
      }

      id = R.id.lv_records;
      ListView lvRecords = rootView.findViewById(id);
      if (lvRecords == null) {
        break missingId;
      }

      id = R.id.rl_notrecord;
      RelativeLayout rlNotrecord = rootView.findViewById(id);
      if (rlNotrecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityConsumrecordsBinding((LinearLayout) rootView, ivNotrecord, lvRecords,
          rlNotrecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
