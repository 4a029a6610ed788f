/*
 * Binds the index_item layout: a support-library ConstraintLayout holding an ImageView and a
 * TextView. inflate creates the tree, and bind looks up both children by id. A binding is returned
 * only when both are present; otherwise bind throws a NullPointerException naming the missing id.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class IndexItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIndexItem;

  public final TextView tvNames;

  private IndexItemBinding(ConstraintLayout rootView, ImageView ivIndexItem,
      TextView tvNames) {
    this.rootView = rootView;
    this.ivIndexItem = ivIndexItem;
    this.tvNames = tvNames;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IndexItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IndexItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate optional step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.index_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IndexItemBinding bind(View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // iv_indexItem is checked before tv_names, so if both are missing the message names
    // iv_indexItem.
    missingId: {
      id = R.id.iv_indexItem;
      ImageView ivIndexItem = (ImageView) rootView.findViewById(id);
      if (ivIndexItem == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = (TextView) rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      // The cast expects the support-library ConstraintLayout; a root of another class throws
      // ClassCastException.
      return new IndexItemBinding((ConstraintLayout) rootView, ivIndexItem, tvNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
