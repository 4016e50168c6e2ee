/*
 * Gives typed access to the item_black_user row: an avatar, a name group holding the name text and
 * sex icon, a user id text, and a delete button. The inflate overloads build the row from that
 * layout, and the bind overloads wrap a row that already exists. Both go through ViewDataBinding
 * helpers, which return a subclass that fills these final fields through the protected
 * constructor.
 */
package com.selnotor.live.mine.databinding;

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

import com.selnotor.live.mine.R;

public abstract class ItemBlackUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteMenuBtn;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Copies the six views into their final fields. The subclass passes zero for _localFieldCount
   * because nothing is observed.
   */
  protected ItemBlackUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteMenuBtn, ImageView ivUserAvatar, LinearLayout nameLayout, ImageView sexIv,
      TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteMenuBtn = deleteMenuBtn;
    this.ivUserAvatar = ivUserAvatar;
    this.nameLayout = nameLayout;
    this.sexIv = sexIv;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  /**
   * For a list row, passing the parent with attachToRoot false gives the row the parent's layout
   * params without adding it to the parent.
   */
  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackUserBinding>inflateInternal(inflater, R.layout.item_black_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and never attaches, so the row's root has no layout params yet.
    return ViewDataBinding.<ItemBlackUserBinding>inflateInternal(inflater, R.layout.item_black_user, null, false, component);
  }

  @NonNull
  public static ItemBlackUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding to this type.
    return (ItemBlackUserBinding)bind(component, view, R.layout.item_black_user);
  }
}
