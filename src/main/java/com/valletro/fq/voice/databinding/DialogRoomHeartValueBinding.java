/*
 * Abstract data-binding base for the room heart-value dialog. It keeps clearAll and submit
 * TextViews and the rvMai RecyclerView as final fields that a subclass constructor sets once.
 * Every static factory names R.layout.dialog_room_heart_value, either through inflateInternal or
 * the library bind. Overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated versions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.dialog_room_heart_value. It exposes three views and holds no variables.
 */
public abstract class DialogRoomHeartValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearAll;

  @NonNull
  public final RecyclerView rvMai;

  @NonNull
  public final TextView submit;

  protected DialogRoomHeartValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearAll, RecyclerView rvMai, TextView submit) {
    // The root view and field count go to ViewDataBinding, and only the views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.rvMai = rvMai;
    this.submit = submit;
  }

  @NonNull
  public static DialogRoomHeartValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged. When attachToRoot is true the parent receives
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomHeartValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomHeartValueBinding>inflateInternal(inflater, R.layout.dialog_room_heart_value, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomHeartValueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root that the caller must place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomHeartValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomHeartValueBinding>inflateInternal(inflater, R.layout.dialog_room_heart_value, null, false, component);
  }

  public static DialogRoomHeartValueBinding bind(@NonNull View view) {
    // Supplies the default component, then defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomHeartValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to have the library build the matching binding, then casts it to this
    // class.
    return (DialogRoomHeartValueBinding)bind(component, view, R.layout.dialog_room_heart_value);
  }
}
