/*
 * Declares the one mai_tv field and the static factories that produce a binding for
 * item_room_heart_value. Each inflate overload either inflates the layout itself through
 * inflateInternal, or fills in the library's default component and forwards. Each bind overload
 * wraps a view that is already inflated, and subclasses supply the found view through the
 * protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.item_room_heart_value. It exposes one view and holds no variables.
 */
public abstract class ItemRoomHeartValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView maiTv;

  /**
   * Subclasses pass in the view found in the inflated layout and the count of observed local
   * fields, which goes straight to ViewDataBinding.
   */
  protected ItemRoomHeartValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView maiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maiTv = maiTv;
  }

  @NonNull
  public static ItemRoomHeartValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomHeartValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomHeartValueBinding>inflateInternal(inflater, R.layout.item_room_heart_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomHeartValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomHeartValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and takes no layout params from a parent.
    return ViewDataBinding.<ItemRoomHeartValueBinding>inflateInternal(inflater, R.layout.item_room_heart_value, null, false, component);
  }

  public static ItemRoomHeartValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomHeartValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds view against the item_room_heart_value layout id, and the result is cast
    // to this type.
    return (ItemRoomHeartValueBinding)bind(component, view, R.layout.item_room_heart_value);
  }
}
