/*
 * Binds the item_room_invite_online layout by exposing its eight child views as public final
 * fields: three text views, four image views and one linear layout. The inflate overloads create
 * the layout from scratch through ViewDataBinding.inflateInternal, and the bind overloads attach
 * to a view that is already inflated. Either way the result is a subclass instance whose
 * constructor fills the fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public abstract class ItemRoomInviteOnlineBinding extends ViewDataBinding {

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final LinearLayout llUserinfos;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView prettyTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Receives every child view already resolved by the subclass and stores each one once. The
   * fields are final, so a reference taken from them stays valid for the life of the binding.
   */
  protected ItemRoomInviteOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, ImageView avatarIv, ImageView levelImg, LinearLayout llUserinfos,
      TextView nickTv, ImageView prettyTv, ImageView sexIv, TextView tvIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.avatarIv = avatarIv;
    this.levelImg = levelImg;
    this.llUserinfos = llUserinfos;
    this.nickTv = nickTv;
    this.prettyTv = prettyTv;
    this.sexIv = sexIv;
    this.tvIndicator = tvIndicator;
  }

  @NonNull
  public static ItemRoomInviteOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here. The root argument also gives the inflated view its
    // layout parameters, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomInviteOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomInviteOnlineBinding>inflateInternal(inflater, R.layout.item_room_invite_online, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomInviteOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is attached nowhere and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomInviteOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomInviteOnlineBinding>inflateInternal(inflater, R.layout.item_room_invite_online, null, false, component);
  }

  @NonNull
  public static ItemRoomInviteOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomInviteOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the existing view and this layout id to the base class. The cast holds only for a view
    // inflated from item_room_invite_online.
    return (ItemRoomInviteOnlineBinding)bind(component, view, R.layout.item_room_invite_online);
  }
}
