/*
 * Declares the data-binding class for item_home_fast_room, which exposes two TextViews and three
 * ImageViews as final fields set once by the constructor. The static factories never build an
 * instance themselves: inflate hands the layout id to ViewDataBinding.inflateInternal, and bind
 * hands it to ViewDataBinding.bind, so the data binding library creates the concrete subclass for
 * that layout. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHomeFastRoomBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView roomHotValue;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final ImageView roomLock;

  @NonNull
  public final ImageView tag;

  /**
   * _localFieldCount sets how many observable local fields the base class tracks for this binding.
   */
  protected ItemHomeFastRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView roomHotValue, ImageView roomIv, ImageView roomLock, ImageView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.roomHotValue = roomHotValue;
    this.roomIv = roomIv;
    this.roomLock = roomLock;
    this.tag = tag;
  }

  @NonNull
  public static ItemHomeFastRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFastRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFastRoomBinding>inflateInternal(inflater, R.layout.item_home_fast_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFastRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFastRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, matching the single-argument inflate that delegates
    // here.
    return ViewDataBinding.<ItemHomeFastRoomBinding>inflateInternal(inflater, R.layout.item_home_fast_room, null, false, component);
  }

  public static ItemHomeFastRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFastRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id explicitly so the library creates the item_home_fast_room binding
    // around the given view. The cast narrows the generic ViewDataBinding that the base bind
    // returns.
    return (ItemHomeFastRoomBinding)bind(component, view, R.layout.item_home_fast_room);
  }
}
