/*
 * Declares typed handles for the six views of item_follow_room and the static ways to obtain a
 * binding for it. The inflate overloads lead to inflateInternal with R.layout.item_follow_room,
 * and the bind overloads lead to the base bind with the same id. Versions without a component use
 * DataBindingUtil.getDefaultComponent(). ItemFollowRoomBindingImpl locates the views by id and
 * passes them to the protected constructor, which stores each one in its final field exactly once.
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
 * Base binding for R.layout.item_follow_room. It exposes six views and holds no variables.
 */
public abstract class ItemFollowRoomBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (img_room).
   */
  @NonNull
  public final ImageView imgRoom;

  /**
   * Filled from slot 6 (online_user), the highest slot, although it is the second constructor
   * parameter.
   */
  @NonNull
  public final TextView onlineUser;

  /**
   * Filled from slot 2 (room_lock); it holds a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout roomLock;

  /**
   * Filled from slot 3 (room_tag).
   */
  @NonNull
  public final ImageView roomTag;

  /**
   * Filled from slot 5 (tv_room_id).
   */
  @NonNull
  public final TextView tvRoomId;

  /**
   * Filled from slot 4 (tv_room_name).
   */
  @NonNull
  public final TextView tvRoomName;

  protected ItemFollowRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRoom, TextView onlineUser, RelativeLayout roomLock, ImageView roomTag,
      TextView tvRoomId, TextView tvRoomName) {
    // The subclass passes a local field count of 0, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRoom = imgRoom;
    this.onlineUser = onlineUser;
    this.roomLock = roomLock;
    this.roomTag = roomTag;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ItemFollowRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is attached only when attachToRoot is true; otherwise root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemFollowRoomBinding>inflateInternal(inflater, R.layout.item_follow_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemFollowRoomBinding>inflateInternal(inflater, R.layout.item_follow_room, null, false, component);
  }

  public static ItemFollowRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type tied to item_follow_room.
    return (ItemFollowRoomBinding)bind(component, view, R.layout.item_follow_room);
  }
}
