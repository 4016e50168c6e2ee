/*
 * Abstract data-binding class for the item_online_user layout, exposing an image view, a text view
 * and a plain view as non-null fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind, called with this layout. A concrete subclass such as
 * ItemOnlineUserBindingImpl fills the fields through the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public abstract class ItemOnlineUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemHeader;

  @NonNull
  public final TextView itemNickName;

  @NonNull
  public final View vHolder;

  /**
   * _localFieldCount sizes the library's table of observed fields; ItemOnlineUserBindingImpl
   * passes 0.
   */
  protected ItemOnlineUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemHeader, TextView itemNickName, View vHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHeader = itemHeader;
    this.itemNickName = itemNickName;
    this.vHolder = vHolder;
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component parameter use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives root
    // and attachToRoot directly.
    return ViewDataBinding.<ItemOnlineUserBinding>inflateInternal(inflater, R.layout.item_online_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineUserBinding>inflateInternal(inflater, R.layout.item_online_user, null, false, component);
  }

  public static ItemOnlineUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnlineUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the given layout id, hence the
    // cast.
    return (ItemOnlineUserBinding)bind(component, view, R.layout.item_online_user);
  }
}
