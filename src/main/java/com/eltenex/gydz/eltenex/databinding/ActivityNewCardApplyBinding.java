/*
 * Binds the new-card-apply layout: a ConstraintLayout root holding a RecyclerView for records
 * inside a SwipeRefreshLayout, an empty-state text and an included title bar. inflate builds the
 * tree and passes it to bind. bind finds each child and turns the title_1 view into a nested
 * LayoutTitlebarBinding, then either returns the whole binding or throws naming the first absent
 * id.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class ActivityNewCardApplyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvNewCardApplyRecord;

  public final SwipeRefreshLayout sflRefresh;

  /**
   * This field is a nested binding built from the title_1 view, not a view itself.
   */
  public final LayoutTitlebarBinding title1;

  public final TextView tvEmpty;

  private ActivityNewCardApplyBinding(ConstraintLayout rootView,
      RecyclerView rvNewCardApplyRecord, SwipeRefreshLayout sflRefresh, LayoutTitlebarBinding title1,
      TextView tvEmpty) {
    this.rootView = rootView;
    this.rvNewCardApplyRecord = rvNewCardApplyRecord;
    this.sflRefresh = sflRefresh;
    this.title1 = title1;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNewCardApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewCardApplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated ConstraintLayout that bind casts
    // below. The parent only sizes it.
    View root = inflater.inflate(R.layout.activity_new_card_apply, parent, false);
    if (attachToParent) {
      // A null parent throws NullPointerException here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewCardApplyBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_new_card_apply_record;
      RecyclerView rvNewCardApplyRecord = rootView.findViewById(id);
      if (rvNewCardApplyRecord == null) {
        break missingId;
      }

      id = R.id.sfl_refresh;
      SwipeRefreshLayout sflRefresh = rootView.findViewById(id);
      if (sflRefresh == null) {
        break missingId;
      }

      id = R.id.title_1;
      // Found as a plain View, because its children are bound by LayoutTitlebarBinding rather than
      // here.
      View title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }
      // This runs before tv_empty is checked, and nothing here catches what it throws. If tv_empty
      // is missing, this nested binding is simply dropped and the throw names tv_empty.
      LayoutTitlebarBinding binding_title1 = LayoutTitlebarBinding.bind(title1);

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass. A root of another type
      // throws ClassCastException here.
      return new ActivityNewCardApplyBinding((ConstraintLayout) rootView, rvNewCardApplyRecord,
          sflRefresh, binding_title1, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
