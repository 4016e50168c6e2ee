/*
 * Holds the nine views of the item_search_room layout and provides its inflate and bind entry
 * points. Calls that omit a component use DataBindingUtil's default component and pass through the
 * deprecated forms that take an Object. Those forms give R.layout.item_search_room to
 * ViewDataBinding, which chooses the concrete binding by that layout id. A subclass resolves the
 * views and hands them to the protected constructor, which stores them in the public final fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public abstract class ItemSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flRoomUsers;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgRoom;

  @NonNull
  public final TextView onlineUser;

  @NonNull
  public final RelativeLayout roomLock;

  @NonNull
  public final ImageView roomTag;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Parameters are in alphabetical field order, not layout order, so a subclass has to pass each
   * view in this exact position. _localFieldCount is forwarded to ViewDataBinding as the number of
   * observed local fields.
   */
  protected ItemSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flRoomUsers, RelativeLayout headLayout, ImageView imgRoom, TextView onlineUser,
      RelativeLayout roomLock, ImageView roomTag, TextView tvJoin, TextView tvRoomId,
      TextView tvRoomName) {
    // The parent constructor runs first and records the component and root before the view fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoomUsers = flRoomUsers;
    this.headLayout = headLayout;
    this.imgRoom = imgRoom;
    this.onlineUser = onlineUser;
    this.roomLock = roomLock;
    this.roomTag = roomTag;
    this.tvJoin = tvJoin;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. The view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding maps R.layout.item_search_room to its binding class, so the returned object
    // has this type only while the id matches.
    return ViewDataBinding.<ItemSearchRoomBinding>inflateInternal(inflater, R.layout.item_search_room, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params stay unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_search_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<ItemSearchRoomBinding>inflateInternal(inflater, R.layout.item_search_room, null, false, bindingComponent);
  }

  public static ItemSearchRoomBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSearchRoomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.item_search_room.
    return (ItemSearchRoomBinding)bind(bindingComponent, view, R.layout.item_search_room);
  }
}
