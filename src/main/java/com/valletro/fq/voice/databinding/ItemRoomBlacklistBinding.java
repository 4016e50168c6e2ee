/*
 * Declares the six views of item_room_blacklist as typed fields: avatar image, name, user id, a
 * kick-out text view and a sex icon inside a LinearLayout. Static inflate and bind methods hand
 * R.layout.item_room_blacklist to the data-binding library. The library returns a subclass that
 * has found each view by id and passed it into the protected constructor. Overloads without a
 * component use DataBindingUtil's default component, and the binding holds no variables.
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
 * Base binding for R.layout.item_room_blacklist. It exposes six views and holds no variables.
 */
public abstract class ItemRoomBlacklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView kickOutTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView uidTv;

  /**
   * Parameters are in alphabetical order of field name. Any subclass must pass views in the same
   * order, because the three TextViews could be swapped without a type error.
   */
  protected ItemRoomBlacklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView kickOutTv, TextView nameTv, ImageView sexImage,
      LinearLayout sexLayout, TextView uidTv) {
    // _localFieldCount is the number of observed fields for the base class to watch; a layout
    // without variables passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.kickOutTv = kickOutTv;
    this.nameTv = nameTv;
    this.sexImage = sexImage;
    this.sexLayout = sexLayout;
    this.uidTv = uidTv;
  }

  @NonNull
  public static ItemRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adding it only when attachToRoot is true,
    // and returns the library's binding for the new tree.
    return ViewDataBinding.<ItemRoomBlacklistBinding>inflateInternal(inflater, R.layout.item_room_blacklist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemRoomBlacklistBinding>inflateInternal(inflater, R.layout.item_room_blacklist, null, false, component);
  }

  public static ItemRoomBlacklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomBlacklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, so view must be the root of an
    // item_room_blacklist tree or this cast fails.
    return (ItemRoomBlacklistBinding)bind(component, view, R.layout.item_room_blacklist);
  }
}
