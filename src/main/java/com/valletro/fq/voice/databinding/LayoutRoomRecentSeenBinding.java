/*
 * Data-binding base type for the recent-seen room list: a refresh container, a RecyclerView and an
 * empty-state LinearLayout. It holds only the three view fields; all variable handling lives in a
 * concrete subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout_room_recent_seen ID. The one-argument and two-argument
 * forms pass DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class LayoutRoomRecentSeenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  /**
   * Passes the component, root and local field count to ViewDataBinding unchanged; the three views
   * are assigned once and never replaced.
   */
  protected LayoutRoomRecentSeenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listNull, RecyclerView recyclerView, WrapRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listNull = listNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LayoutRoomRecentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomRecentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflation, so a true value requires a non-null root.
    return ViewDataBinding.<LayoutRoomRecentSeenBinding>inflateInternal(inflater, R.layout.layout_room_recent_seen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomRecentSeenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomRecentSeenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated layout is not attached and gets no layout params from
    // a parent.
    return ViewDataBinding.<LayoutRoomRecentSeenBinding>inflateInternal(inflater, R.layout.layout_room_recent_seen, null, false, component);
  }

  public static LayoutRoomRecentSeenBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomRecentSeenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout ID on the given view; the result is
    // cast to this abstract type.
    return (LayoutRoomRecentSeenBinding)bind(component, view, R.layout.layout_room_recent_seen);
  }
}
