/*
 * Binds the frg_home layout, which holds a ViewPager with a ViewPagerIndicator, a
 * SmartRefreshLayout, a RecyclerView and a second LinearLayout found beneath the root, to typed
 * public fields. inflate creates the tree and hands the root to bind. bind resolves five children
 * by id, stopping at the first absent one and throwing NullPointerException with its resource
 * name, so a returned binding never holds a null view.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.eltenex.gydz.eltenex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrgHomeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout frgLlContent;

  public final ViewPagerIndicator indicatorLine;

  public final RecyclerView mRecyclerView;

  public final SmartRefreshLayout mRefreshLayout;

  public final ViewPager vpTop;

  private FrgHomeBinding(LinearLayout rootView, LinearLayout frgLlContent,
      ViewPagerIndicator indicatorLine, RecyclerView mRecyclerView,
      SmartRefreshLayout mRefreshLayout, ViewPager vpTop) {
    this.rootView = rootView;
    this.frgLlContent = frgLlContent;
    this.indicatorLine = indicatorLine;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.vpTop = vpTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FrgHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Support-library and third-party widgets are found the same way as platform ones, since
   * findViewById matches only ids. The order is frg_ll_content, indicator_line, mRecyclerView,
   * mRefreshLayout, vp_top, so a missing vp_top is reported only after the four earlier lookups
   * succeed.
   */
  public static FrgHomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.frg_ll_content;
      LinearLayout frgLlContent = rootView.findViewById(id);
      if (frgLlContent == null) {
        break missingId;
      }
      id = R.id.indicator_line;
      ViewPagerIndicator indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }
      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }
      id = R.id.vp_top;
      ViewPager vpTop = rootView.findViewById(id);
      if (vpTop == null) {
        break missingId;
      }
      // frgLlContent is a descendant found by id, not the root itself; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new FrgHomeBinding((LinearLayout) rootView, frgLlContent, indicatorLine, mRecyclerView,
          mRefreshLayout, vpTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
