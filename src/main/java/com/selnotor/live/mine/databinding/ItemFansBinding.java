/*
 * Gives typed access to the item_fans row: avatar image and its container, follow and unfollow
 * buttons, follow text, a header background view, nickname, sex icon and its container, a to-room
 * group, and an id text. The inflate overloads build the row from that layout, and the bind
 * overloads wrap one that already exists. Both go through ViewDataBinding helpers, which return a
 * subclass that sets these final fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

public abstract class ItemFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final RelativeLayout followBtn;

  @NonNull
  public final TextView followTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemHeaderBg;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final LinearLayout toRoom;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final RelativeLayout unfollowBtn;

  /**
   * Copies the eleven views into their final fields in parameter order. _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected ItemFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, RelativeLayout avatarLayout, RelativeLayout followBtn, TextView followTv,
      View itemHeaderBg, TextView nickTv, ImageView sexImage, RelativeLayout sexLayout,
      LinearLayout toRoom, TextView uidTv, RelativeLayout unfollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.followBtn = followBtn;
    this.followTv = followTv;
    this.itemHeaderBg = itemHeaderBg;
    this.nickTv = nickTv;
    this.sexImage = sexImage;
    this.sexLayout = sexLayout;
    this.toRoom = toRoom;
    this.uidTv = uidTv;
    this.unfollowBtn = unfollowBtn;
  }

  /**
   * With attachToRoot false, the row takes layout params from root but is not added to it.
   */
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root view gets no layout params until it is attached.
   */
  @NonNull
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFansBinding>inflateInternal(inflater, R.layout.item_fans, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from item_fans.
   */
  @NonNull
  public static ItemFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding to this type.
    return (ItemFansBinding)bind(component, view, R.layout.item_fans);
  }
}
