/*
 * Declares the two view fields for dialog_st_room_pass_input, a TextView and the app's
 * VerifyEditText, plus the static factories for the binding. The inflate overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which inflate through ViewDataBinding.inflateInternal with this layout id. The bind overloads go
 * through the library's bind call and cast the result. The protected constructor sets both final
 * fields.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;
import com.selnotor.live.stub.dialog.VerifyEditText;

/**
 * Base binding for R.layout.dialog_st_room_pass_input. It exposes two views and holds no variables.
 */
public abstract class DialogStRoomPassInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputPass;

  /**
   * Typed as VerifyEditText, so the layout must declare this view with that class or the subclass
   * cast fails.
   */
  @NonNull
  public final VerifyEditText lineview;

  /**
   * The views are assigned by position: inputPass, then lineview.
   */
  protected DialogStRoomPassInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputPass, VerifyEditText lineview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPass = inputPass;
    this.lineview = lineview;
  }

  @NonNull
  public static DialogStRoomPassInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStRoomPassInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<DialogStRoomPassInputBinding>inflateInternal(inflater, R.layout.dialog_st_room_pass_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStRoomPassInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStRoomPassInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStRoomPassInputBinding>inflateInternal(inflater, R.layout.dialog_st_room_pass_input, null, false, component);
  }

  public static DialogStRoomPassInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStRoomPassInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated dialog_st_room_pass_input layout.
    return (DialogStRoomPassInputBinding)bind(component, view, R.layout.dialog_st_room_pass_input);
  }
}
