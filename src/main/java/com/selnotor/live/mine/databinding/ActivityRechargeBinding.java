/*
 * Holds typed references to the views of the recharge layout and builds them with plain id
 * lookups, without the data-binding runtime. Both inflate overloads inflate
 * R.layout.activity_recharge, attach the result only when asked, and pass the root to bind. bind
 * looks up each required child by id, and only when all fifteen are found does it call the private
 * constructor. If a child is absent, bind stops at that view and throws a NullPointerException
 * naming its resource, so any binding it returns has every field non-null. getRoot returns the
 * top-level LinearLayout.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * Final, with a private constructor, so every instance passes through bind and its checks.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout all;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView coinTitle;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final TextView exchanelLayout;

  @NonNull
  public final TextView myDiamond;

  @NonNull
  public final LinearLayout paymentChannelContainer;

  @NonNull
  public final LinearLayout paymentChannelList;

  @NonNull
  public final ImageView rechargeBalanceBg;

  @NonNull
  public final ImageView rechargeCoinIv;

  @NonNull
  public final TextView rechargeTag;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleToolbar titleBar;

  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout all,
      @NonNull TextView balanceTv, @NonNull ImageView banner, @NonNull TextView coinTitle,
      @NonNull TextView diamondTv, @NonNull TextView exchanelLayout, @NonNull TextView myDiamond,
      @NonNull LinearLayout paymentChannelContainer, @NonNull LinearLayout paymentChannelList,
      @NonNull ImageView rechargeBalanceBg, @NonNull ImageView rechargeCoinIv,
      @NonNull TextView rechargeTag, @NonNull TextView rechargeTv,
      @NonNull RecyclerView recyclerView, @NonNull TitleToolbar titleBar) {
    this.rootView = rootView;
    this.all = all;
    this.balanceTv = balanceTv;
    this.banner = banner;
    this.coinTitle = coinTitle;
    this.diamondTv = diamondTv;
    this.exchanelLayout = exchanelLayout;
    this.myDiamond = myDiamond;
    this.paymentChannelContainer = paymentChannelContainer;
    this.paymentChannelList = paymentChannelList;
    this.rechargeBalanceBg = rechargeBalanceBg;
    this.rechargeCoinIv = rechargeCoinIv;
    this.rechargeTag = rechargeTag;
    this.rechargeTv = rechargeTv;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached with layout params not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent, if any, only supplies layout params.
    // Adding the view separately below keeps the return value as the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Lookups run in the order below. If several views are missing, only the first in this order
    // is reported; for example, with both banner and title_bar absent, the message names banner.
    missingId: {
      id = R.id.all;
      // findChildViewById searches below rootView and returns null when no view has the id. If a
      // view with this id has a different type, the assignment throws ClassCastException instead
      // of the missing-view error.
      RelativeLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coin_title;
      TextView coinTitle = ViewBindings.findChildViewById(rootView, id);
      if (coinTitle == null) {
        break missingId;
      }

      id = R.id.diamond_tv;
      TextView diamondTv = ViewBindings.findChildViewById(rootView, id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.exchanel_layout;
      TextView exchanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchanelLayout == null) {
        break missingId;
      }

      id = R.id.my_diamond;
      TextView myDiamond = ViewBindings.findChildViewById(rootView, id);
      if (myDiamond == null) {
        break missingId;
      }

      id = R.id.payment_channel_container;
      LinearLayout paymentChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentChannelContainer == null) {
        break missingId;
      }

      id = R.id.payment_channel_list;
      LinearLayout paymentChannelList = ViewBindings.findChildViewById(rootView, id);
      if (paymentChannelList == null) {
        break missingId;
      }

      id = R.id.recharge_balance_bg;
      ImageView rechargeBalanceBg = ViewBindings.findChildViewById(rootView, id);
      if (rechargeBalanceBg == null) {
        break missingId;
      }

      id = R.id.recharge_coin_iv;
      ImageView rechargeCoinIv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeCoinIv == null) {
        break missingId;
      }

      id = R.id.recharge_tag;
      TextView rechargeTag = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTag == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout. The fifteen checked
      // children fill the public fields in constructor order.
      return new ActivityRechargeBinding((LinearLayout) rootView, all, balanceTv, banner, coinTitle,
          diamondTv, exchanelLayout, myDiamond, paymentChannelContainer, paymentChannelList,
          rechargeBalanceBg, rechargeCoinIv, rechargeTag, rechargeTv, recyclerView, titleBar);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // the int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
