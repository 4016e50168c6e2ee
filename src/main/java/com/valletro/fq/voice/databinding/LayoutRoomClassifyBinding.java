/*
 * Declares three view fields for layout_room_classify, assigned once in the protected constructor,
 * and the static inflate and bind factories that produce the binding. The inflate overloads either
 * inflate the layout by id through inflateInternal or first fill in DataBindingUtil's default
 * component. bind wraps a view that is already inflated.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.layout_room_classify. It exposes three views and holds no variables.
 */
public abstract class LayoutRoomClassifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView roomMsgAll;

  @NonNull
  public final TextView roomMsgChat;

  @NonNull
  public final TextView roomMsgGift;

  /**
   * The three TextViews share one type, so passing them out of order still compiles and binds the
   * wrong view to each field.
   */
  protected LayoutRoomClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomMsgAll, TextView roomMsgChat, TextView roomMsgGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomMsgAll = roomMsgAll;
    this.roomMsgChat = roomMsgChat;
    this.roomMsgGift = roomMsgGift;
  }

  @NonNull
  public static LayoutRoomClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, and the deprecated four-argument form does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomClassifyBinding>inflateInternal(inflater, R.layout.layout_room_classify, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomClassifyBinding>inflateInternal(inflater, R.layout.layout_room_classify, null, false, component);
  }

  public static LayoutRoomClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks view against layout_room_classify's layout id, and the result is cast to
    // this type.
    return (LayoutRoomClassifyBinding)bind(component, view, R.layout.layout_room_classify);
  }
}
