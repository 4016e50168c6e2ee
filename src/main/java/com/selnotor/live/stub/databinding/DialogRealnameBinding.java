/*
 * Declares the two Button fields for dialog_realname and the static factories for the binding. The
 * inflate overloads without a component add DataBindingUtil's default component and call the
 * deprecated overloads, which inflate through ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads reach the library's bind call the same way and cast the result. Both fields
 * are final and set only by the protected constructor.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_realname. It exposes two views and holds no variables.
 */
public abstract class DialogRealnameBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * The views are assigned by position: leftButton first, then rightButton.
   */
  protected DialogRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @NonNull
  public static DialogRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters; the view is not added to it.
    return ViewDataBinding.<DialogRealnameBinding>inflateInternal(inflater, R.layout.dialog_realname, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller decides where the view goes.
    return ViewDataBinding.<DialogRealnameBinding>inflateInternal(inflater, R.layout.dialog_realname, null, false, component);
  }

  public static DialogRealnameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRealnameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_realname layout for the result to be this
    // type.
    return (DialogRealnameBinding)bind(component, view, R.layout.dialog_realname);
  }
}
