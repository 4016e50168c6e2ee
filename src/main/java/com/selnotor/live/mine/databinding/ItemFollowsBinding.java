/*
 * Declares typed handles for the six views of item_follows and the static factories for a binding
 * of that layout. All inflate overloads reach inflateInternal with R.layout.item_follows, and both
 * bind overloads reach the base bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view once in a
 * final field; ItemFollowsBindingImpl supplies those views after finding them by id.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.item_follows. It exposes six views and holds no variables.
 */
public abstract class ItemFollowsBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 (avatar_iv).
   */
  @NonNull
  public final ImageView avatarIv;

  /**
   * Filled from slot 1 (item_header_bg); it is typed as a plain View, so only View methods are
   * available on it.
   */
  @NonNull
  public final View itemHeaderBg;

  /**
   * Filled from slot 3 (nick_tv).
   */
  @NonNull
  public final TextView nickTv;

  /**
   * Filled from slot 5 (sex_image), which sits inside sexLayout in slot 4.
   */
  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final RelativeLayout sexLayout;

  /**
   * Filled from slot 6 (uid_tv).
   */
  @NonNull
  public final TextView uidTv;

  protected ItemFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, View itemHeaderBg, TextView nickTv, ImageView sexImage,
      RelativeLayout sexLayout, TextView uidTv) {
    // The subclass passes 0 for the local field count, because the layout has no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.itemHeaderBg = itemHeaderBg;
    this.nickTv = nickTv;
    this.sexImage = sexImage;
    this.sexLayout = sexLayout;
    this.uidTv = uidTv;
  }

  @NonNull
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ItemFollowsBinding>inflateInternal(inflater, R.layout.item_follows, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root to a container,
    // for example in a list adapter.
    return ViewDataBinding.<ItemFollowsBinding>inflateInternal(inflater, R.layout.item_follows, null, false, component);
  }

  public static ItemFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type for item_follows.
    return (ItemFollowsBinding)bind(component, view, R.layout.item_follows);
  }
}
