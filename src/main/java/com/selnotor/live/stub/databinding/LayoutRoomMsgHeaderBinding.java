/*
 * Declares typed entry points for the room message header layout, which holds two text views, on
 * top of the data binding library's ViewDataBinding. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout's ID, plus either an explicit binding component or the default
 * one from DataBindingUtil. The library then builds the concrete subclass that fills the two
 * fields.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

public abstract class LayoutRoomMsgHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView riskTipTv;

  @NonNull
  public final TextView welcomeTv;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * on to the superclass.
   */
  protected LayoutRoomMsgHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView riskTipTv, TextView welcomeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riskTipTv = riskTipTv;
    this.welcomeTv = welcomeTv;
  }

  @NonNull
  public static LayoutRoomMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaches it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<LayoutRoomMsgHeaderBinding>inflateInternal(inflater, R.layout.layout_room_msg_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomMsgHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomMsgHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the new tree unattached and without
    // container-derived layout params.
    return ViewDataBinding.<LayoutRoomMsgHeaderBinding>inflateInternal(inflater, R.layout.layout_room_msg_header, null, false, component);
  }

  public static LayoutRoomMsgHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomMsgHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout ID on an existing view; the cast assumes the view was
    // inflated from this layout.
    return (LayoutRoomMsgHeaderBinding)bind(component, view, R.layout.layout_room_msg_header);
  }
}
