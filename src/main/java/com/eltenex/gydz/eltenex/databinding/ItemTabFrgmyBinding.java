/*
 * Binds the item_tab_frgmy layout, one row of the 'my' page: a LinearLayout holding the row's
 * name. inflate builds the tree and passes it to bind, which throws when the name is absent.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class ItemTabFrgmyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTabName;

  private ItemTabFrgmyBinding(LinearLayout rootView, TextView tvTabName) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTabFrgmyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTabFrgmyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_frgmy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTabFrgmyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tab_name;
      TextView tvTabName = rootView.findViewById(id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ItemTabFrgmyBinding((LinearLayout) rootView, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
