/*
 * Gives typed access to the five views of the item_invite layout. Each inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.item_invite, and the views it finds are passed
 * to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the rest forward the given component, which may be
 * null.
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

public abstract class ItemInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView onlineTime;

  @NonNull
  public final ImageView tvLevle;

  /**
   * Only a subclass calls this, after locating the views. Each one is stored once in a final
   * field, and _localFieldCount is passed to the superclass unchanged.
   */
  protected ItemInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, LinearLayout nickLayout, TextView nickTv, TextView onlineTime,
      ImageView tvLevle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.nickLayout = nickLayout;
    this.nickTv = nickTv;
    this.onlineTime = onlineTime;
    this.tvLevle = tvLevle;
  }

  /**
   * Inflates with root as the parent for layout params, and attaches the view only if attachToRoot
   * is true.
   */
  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_invite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_invite and returns the typed binding for it.
    return ViewDataBinding.<ItemInviteBinding>inflateInternal(inflater, R.layout.item_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is detached, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_invite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a free-standing view tree whose root is not in any
    // hierarchy yet.
    return ViewDataBinding.<ItemInviteBinding>inflateInternal(inflater, R.layout.item_invite, null, false, component);
  }

  /**
   * For a view already inflated from item_invite. Uses the default component.
   */
  public static ItemInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup uses R.layout.item_invite and returns the base type, so the result is
    // cast.
    return (ItemInviteBinding)bind(component, view, R.layout.item_invite);
  }
}
