/*
 * Holds typed references to the views of the activity_room_add_online_music layout and gives
 * static ways to inflate that layout or attach to an already inflated view through data binding.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and delegates
 * to the deprecated overload that takes one. That overload hands the layout id to ViewDataBinding,
 * which creates the concrete subclass. The subclass locates the views and passes them to the
 * protected constructor, which stores them in the public final fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.WrapRefreshLayout;

public abstract class ActivityRoomAddOnlineMusicBinding extends ViewDataBinding {

  /**
   * Receives views the subclass has already found and stores each in its final field.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityRoomAddOnlineMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, ImageView delIv, LinearLayout messagesListLayout,
      View notchView, RecyclerView recyclerView, WrapRefreshLayout refreshLayout,
      EditText searchEdit, RelativeLayout searchLayout, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.delIv = delIv;
    this.messagesListLayout = messagesListLayout;
    this.notchView = notchView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }

  public static ActivityRoomAddOnlineMusicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomAddOnlineMusicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRoomAddOnlineMusicBinding>inflateInternal(inflater, R.layout.activity_room_add_online_music, root, attachToRoot, component);
  }

  public static ActivityRoomAddOnlineMusicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomAddOnlineMusicBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityRoomAddOnlineMusicBinding>inflateInternal(inflater, R.layout.activity_room_add_online_music, null, false, component);
  }

  public static ActivityRoomAddOnlineMusicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomAddOnlineMusicBinding bind(View view, Object component) {
    // The cast relies on the layout id deciding which binding class the library creates for this
    // view.
    return (ActivityRoomAddOnlineMusicBinding)bind(component, view, R.layout.activity_room_add_online_music);
  }

  /**
   * Each field is assigned once in the constructor and never changes. A view id the layout lacks
   * would arrive here as null rather than fail.
   */
  public final TextView cancelTv;
  public final ImageView delIv;
  public final LinearLayout messagesListLayout;
  public final View notchView;
  public final RecyclerView recyclerView;
  public final WrapRefreshLayout refreshLayout;
  public final EditText searchEdit;
  public final RelativeLayout searchLayout;
  public final LinearLayout titleBar;
}
