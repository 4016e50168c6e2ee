/*
 * Declares the six views of item_room_account as typed fields: an avatar image, name, user id and
 * manager text views, and a sex icon inside its own LinearLayout. The inflate overloads and bind
 * route through the data-binding library with R.layout.item_room_account. The library creates the
 * concrete subclass, which looks up the views and passes them to the protected constructor.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.item_room_account. It exposes six views and holds no variables.
 */
public abstract class ItemRoomAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView managerTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView uidTv;

  /**
   * Parameter order is alphabetical by field name. The subclass depends on it, and since several
   * parameters share a type, a reordering the subclass does not follow would compile but misbind.
   */
  protected ItemRoomAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView managerTv, TextView nameTv, ImageView sexImage,
      LinearLayout sexLayout, TextView uidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.managerTv = managerTv;
    this.nameTv = nameTv;
    this.sexImage = sexImage;
    this.sexLayout = sexLayout;
    this.uidTv = uidTv;
  }

  @NonNull
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the library's binding for it.
    return ViewDataBinding.<ItemRoomAccountBinding>inflateInternal(inflater, R.layout.item_room_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout params until it is
    // attached.
    return ViewDataBinding.<ItemRoomAccountBinding>inflateInternal(inflater, R.layout.item_room_account, null, false, component);
  }

  public static ItemRoomAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, so view must be the root of an
    // item_room_account tree for this cast to succeed.
    return (ItemRoomAccountBinding)bind(component, view, R.layout.item_room_account);
  }
}
