/*
 * Declares a binding type for item_room_host_micro that exposes no child views, only the root that
 * the base class already holds. Its static factories either inflate the layout through
 * inflateInternal or wrap an inflated view through bind. The forms without a component fill in the
 * library's default component before forwarding.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.item_room_host_micro. It exposes no views and holds no variables.
 */
public abstract class ItemRoomHostMicroBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout maps none; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ItemRoomHostMicroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRoomHostMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged along with the default component, and the deprecated
    // four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomHostMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomHostMicroBinding>inflateInternal(inflater, R.layout.item_room_host_micro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomHostMicroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomHostMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomHostMicroBinding>inflateInternal(inflater, R.layout.item_room_host_micro, null, false, component);
  }

  public static ItemRoomHostMicroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomHostMicroBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the item_room_host_micro layout id and cast to this type.
    return (ItemRoomHostMicroBinding)bind(component, view, R.layout.item_room_host_micro);
  }
}
