/*
 * Binds the card-type layout so callers get its RecyclerView as a typed field. inflate builds the
 * tree and passes it to bind, which either wraps the root and list or throws for a missing
 * rv_card_type.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.eltenex.gydz.eltenex.R;

public final class ActivityCardTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvCardType;

  private ActivityCardTypeBinding(LinearLayout rootView, RecyclerView rvCardType) {
    this.rootView = rootView;
    this.rvCardType = rvCardType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCardTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCardTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated layout, which is what bind
    // expects. The parent only sizes it.
    View root = inflater.inflate(R.layout.activity_card_type, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCardTypeBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_card_type;
      RecyclerView rvCardType = rootView.findViewById(id);
      if (rvCardType == null) {
        break missingId;
      }

      // The root is cast only after rv_card_type has been found. A root of another type then fails
      // with ClassCastException, not the missing-view error.
      return new ActivityCardTypeBinding((LinearLayout) rootView, rvCardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
