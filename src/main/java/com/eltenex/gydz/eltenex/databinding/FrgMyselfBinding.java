/*
 * Binds the frg_myself layout to typed fields. inflate builds the view tree from
 * R.layout.frg_myself and hands it to bind. bind looks up each required child by id, wraps the
 * nine tab containers in ItemTabFrgmyBinding objects and passes everything to the private
 * constructor. The LinearLayout root is held privately and returned by getRoot. Callers may also
 * call bind directly on a tree inflated elsewhere. Either way, a missing id stops binding with a
 * NullPointerException, so a finished instance holds every view it names.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrgMyselfBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException at binding time, not later at use.
   */
  private final LinearLayout rootView;

  public final CircleImageView ivUsericon;

  public final RelativeLayout rlContent;

  /**
   * Each tab field is a nested binding over an included item layout, not a plain view; the item's
   * own children are reached through that binding's fields.
   */
  public final ItemTabFrgmyBinding tabAboutus;

  public final ItemTabFrgmyBinding tabApplyRecord;

  public final ItemTabFrgmyBinding tabCall;

  public final ItemTabFrgmyBinding tabCardcareful;

  public final ItemTabFrgmyBinding tabDeposit;

  public final ItemTabFrgmyBinding tabMypurse;

  public final ItemTabFrgmyBinding tabRefundRecord;

  public final ItemTabFrgmyBinding tabSettings;

  public final ItemTabFrgmyBinding tabUsehelp;

  public final TextView tvPhone;

  /**
   * Private, so instances come only from bind and only after every view lookup has returned
   * non-null.
   */
  private FrgMyselfBinding(LinearLayout rootView, CircleImageView ivUsericon,
      RelativeLayout rlContent, ItemTabFrgmyBinding tabAboutus,
      ItemTabFrgmyBinding tabApplyRecord, ItemTabFrgmyBinding tabCall,
      ItemTabFrgmyBinding tabCardcareful, ItemTabFrgmyBinding tabDeposit,
      ItemTabFrgmyBinding tabMypurse, ItemTabFrgmyBinding tabRefundRecord,
      ItemTabFrgmyBinding tabSettings, ItemTabFrgmyBinding tabUsehelp,
      TextView tvPhone) {
    this.rootView = rootView;
    this.ivUsericon = ivUsericon;
    this.rlContent = rlContent;
    this.tabAboutus = tabAboutus;
    this.tabApplyRecord = tabApplyRecord;
    this.tabCall = tabCall;
    this.tabCardcareful = tabCardcareful;
    this.tabDeposit = tabDeposit;
    this.tabMypurse = tabMypurse;
    this.tabRefundRecord = tabRefundRecord;
    this.tabSettings = tabSettings;
    this.tabUsehelp = tabUsehelp;
    this.tvPhone = tvPhone;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params from a container and the
   * caller must add it somewhere itself.
   */
  public static FrgMyselfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgMyselfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout root rather than the parent. Attaching happens in the next step. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.frg_myself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FrgMyselfBinding bind(View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if tv_phone alone is
    // missing, all nine tab bindings are built and then discarded, and the thrown message names
    // tv_phone.
    missingId: {
      id = R.id.iv_usericon;
      CircleImageView ivUsericon = (CircleImageView) rootView.findViewById(id);
      if (ivUsericon == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tab_aboutus;
      View tabAboutus = rootView.findViewById(id);
      if (tabAboutus == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check, so it always receives a real view.
      ItemTabFrgmyBinding binding_tabAboutus = ItemTabFrgmyBinding.bind(tabAboutus);

      id = R.id.tab_apply_record;
      View tabApplyRecord = rootView.findViewById(id);
      if (tabApplyRecord == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabApplyRecord = ItemTabFrgmyBinding.bind(tabApplyRecord);

      id = R.id.tab_call;
      View tabCall = rootView.findViewById(id);
      if (tabCall == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabCall = ItemTabFrgmyBinding.bind(tabCall);

      id = R.id.tab_cardcareful;
      View tabCardcareful = rootView.findViewById(id);
      if (tabCardcareful == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabCardcareful = ItemTabFrgmyBinding.bind(tabCardcareful);

      id = R.id.tab_deposit;
      View tabDeposit = rootView.findViewById(id);
      if (tabDeposit == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabDeposit = ItemTabFrgmyBinding.bind(tabDeposit);

      id = R.id.tab_mypurse;
      View tabMypurse = rootView.findViewById(id);
      if (tabMypurse == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabMypurse = ItemTabFrgmyBinding.bind(tabMypurse);

      id = R.id.tab_refund_record;
      View tabRefundRecord = rootView.findViewById(id);
      if (tabRefundRecord == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabRefundRecord = ItemTabFrgmyBinding.bind(tabRefundRecord);

      id = R.id.tab_settings;
      View tabSettings = rootView.findViewById(id);
      if (tabSettings == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabSettings = ItemTabFrgmyBinding.bind(tabSettings);

      id = R.id.tab_usehelp;
      View tabUsehelp = rootView.findViewById(id);
      if (tabUsehelp == null) {
        break missingId;
      }
      ItemTabFrgmyBinding binding_tabUsehelp = ItemTabFrgmyBinding.bind(tabUsehelp);

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new FrgMyselfBinding((LinearLayout) rootView, ivUsericon, rlContent,
          binding_tabAboutus, binding_tabApplyRecord, binding_tabCall, binding_tabCardcareful,
          binding_tabDeposit, binding_tabMypurse, binding_tabRefundRecord, binding_tabSettings,
          binding_tabUsehelp, tvPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // with something like id/tv_phone instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
