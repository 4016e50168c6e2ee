/*
 * Binds the item_room_rank_online_account layout by exposing seventeen members. Sixteen are views,
 * and attendantBrand is a nested CommPromotionTagBinding for an included layout. The inflate
 * overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.item_room_rank_online_account. The bind overloads wrap an existing view of that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking versions, so every route reaches one base-class call and returns the
 * concrete subclass.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.databinding.CommPromotionTagBinding;

public abstract class ItemRoomRankOnlineAccountBinding extends ViewDataBinding {

  /**
   * This is a binding object, not a view, so callers reach the included layout's children through
   * its own fields.
   */
  @NonNull
  public final CommPromotionTagBinding attendantBrand;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView dukeImg;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final LinearLayout llMsg;

  /**
   * This is the only child fed from slot 1, which the subclass fills from the layout's tag rather
   * than from its id table.
   */
  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final LinearLayout llUserinfos;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView payTagIv;

  @NonNull
  public final ImageView prettyTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvPrivateMsg;

  /**
   * Assigns all seventeen members once. The subclass must pass them in exactly this parameter
   * order.
   */
  protected ItemRoomRankOnlineAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommPromotionTagBinding attendantBrand, ImageView avatarIv,
      RelativeLayout avatarLayout, ImageView dukeImg, TextView identityTv, ImageView levelImg,
      LinearLayout llMsg, LinearLayout llUserDetail, LinearLayout llUserinfos, ImageView more,
      TextView nickTv, ImageView payTagIv, ImageView prettyTv, ImageView sexIv,
      RelativeLayout sexLayout, TextView tvIndicator, TextView tvPrivateMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendantBrand = attendantBrand;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.dukeImg = dukeImg;
    this.identityTv = identityTv;
    this.levelImg = levelImg;
    this.llMsg = llMsg;
    this.llUserDetail = llUserDetail;
    this.llUserinfos = llUserinfos;
    this.more = more;
    this.nickTv = nickTv;
    this.payTagIv = payTagIv;
    this.prettyTv = prettyTv;
    this.sexIv = sexIv;
    this.sexLayout = sexLayout;
    this.tvIndicator = tvIndicator;
    this.tvPrivateMsg = tvPrivateMsg;
  }

  @NonNull
  public static ItemRoomRankOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The root argument provides layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomRankOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate routes end here, which fixes the layout to item_room_rank_online_account.
    return ViewDataBinding.<ItemRoomRankOnlineAccountBinding>inflateInternal(inflater, R.layout.item_room_rank_online_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomRankOnlineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomRankOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new root is never added to a parent.
    return ViewDataBinding.<ItemRoomRankOnlineAccountBinding>inflateInternal(inflater, R.layout.item_room_rank_online_account, null, false, component);
  }

  @NonNull
  public static ItemRoomRankOnlineAccountBinding bind(@NonNull View view) {
    // Use this overload to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomRankOnlineAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemRoomRankOnlineAccountBinding)bind(component, view, R.layout.item_room_rank_online_account);
  }
}
