/*
 * Declares eight view fields for layout_room_bottom, set once by the protected constructor, and
 * the static factories that create the binding. Callers either inflate the layout by id through
 * inflateInternal or wrap an already-inflated view through bind. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated forms that take one.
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

/**
 * Base binding for R.layout.layout_room_bottom. It exposes eight views and holds no variables.
 */
public abstract class LayoutRoomBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final ImageView moraIv;

  @NonNull
  public final TextView mpIntroTv;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final TextView roomChatInput;

  @NonNull
  public final TextView unreadMsg;

  /**
   * Parameters are in alphabetical field order. Five ImageViews and three TextViews share types,
   * so a swapped argument still compiles and binds the wrong view to a field.
   */
  protected LayoutRoomBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiIv, ImageView giftIv, ImageView moraIv, TextView mpIntroTv, ImageView msgIv,
      ImageView muteIv, TextView roomChatInput, TextView unreadMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiIv = emojiIv;
    this.giftIv = giftIv;
    this.moraIv = moraIv;
    this.mpIntroTv = mpIntroTv;
    this.msgIv = msgIv;
    this.muteIv = muteIv;
    this.roomChatInput = roomChatInput;
    this.unreadMsg = unreadMsg;
  }

  @NonNull
  public static LayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomBottomBinding>inflateInternal(inflater, R.layout.layout_room_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached and takes no layout params from a parent.
    return ViewDataBinding.<LayoutRoomBottomBinding>inflateInternal(inflater, R.layout.layout_room_bottom, null, false, component);
  }

  public static LayoutRoomBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches view against layout_room_bottom's layout id, and the result is cast to
    // this type.
    return (LayoutRoomBottomBinding)bind(component, view, R.layout.layout_room_bottom);
  }
}
