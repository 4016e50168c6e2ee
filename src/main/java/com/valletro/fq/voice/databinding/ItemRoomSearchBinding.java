/*
 * Holds the seven views of the item_room_search layout in public final fields and offers the
 * static ways to build or attach this binding. The inflate and bind forms that take no component
 * pass DataBindingUtil's default component to the deprecated overloads that take an Object. Those
 * overloads hand R.layout.item_room_search to ViewDataBinding, which chooses the concrete binding
 * from that layout id. A subclass finds the views and passes them to the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public abstract class ItemRoomSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView roomHotValue;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final CardView roomIvLayout;

  @NonNull
  public final ImageView roomLock;

  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView tag;

  /**
   * The subclass passes views it has already found. _localFieldCount goes to ViewDataBinding as
   * the number of observed local fields, and ItemRoomSearchBindingImpl passes 0.
   */
  protected ItemRoomSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, TextView roomHotValue, ImageView roomIv, CardView roomIvLayout,
      ImageView roomLock, View shadow, ImageView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.roomHotValue = roomHotValue;
    this.roomIv = roomIv;
    this.roomIvLayout = roomIvLayout;
    this.roomLock = roomLock;
    this.shadow = shadow;
    this.tag = tag;
  }

  /**
   * Inflates into root and attaches only when attachToRoot is true, so callers do not have to
   * supply a component.
   */
  @NonNull
  public static ItemRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id has to stay R.layout.item_room_search. ViewDataBinding picks the binding class
    // from it, so the result has this type only if the id matches.
    return ViewDataBinding.<ItemRoomSearchBinding>inflateInternal(inflater, R.layout.item_room_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so LayoutInflater does not resolve the root's layout params against one
    // and the view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRoomSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRoomSearchBinding>inflateInternal(inflater, R.layout.item_room_search, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from item_room_search, using the default component.
   */
  public static ItemRoomSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRoomSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view came from R.layout.item_room_search.
    return (ItemRoomSearchBinding)bind(bindingComponent, view, R.layout.item_room_search);
  }
}
