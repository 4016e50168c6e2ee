/*
 * Declares the data-binding type for fragment_room_online, which holds a LinearLayout named
 * onlineRl, a RecyclerView and a WrapRefreshLayout. The inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given and defer to ViewDataBinding to create
 * the concrete subclass, which sets the view fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.WrapRefreshLayout;

/**
 * Abstract, so instances come only from the static factories, and the final view fields are set
 * once in the constructor.
 */
public abstract class FragmentRoomOnlineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout onlineRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  protected FragmentRoomOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout onlineRl, RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    // _localFieldCount tells the base how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineRl = onlineRl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, making this equivalent to the four-argument form called with
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentRoomOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_online, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and takes no parent layout params.
    return ViewDataBinding.<FragmentRoomOnlineBinding>inflateInternal(inflater, R.layout.fragment_room_online, null, false, component);
  }

  public static FragmentRoomOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view of this layout, and the cast assumes the view was
    // inflated from fragment_room_online.
    return (FragmentRoomOnlineBinding)bind(component, view, R.layout.fragment_room_online);
  }
}
