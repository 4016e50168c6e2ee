/*
 * Abstract data binding for the dialog_abs layout, exposing its container view.
 * DialogAbsBindingImpl extends it and supplies the binding work. Each inflate and bind entry point
 * goes to the data binding library with the dialog_abs layout id. The plain overloads use
 * DataBindingUtil's default component, and the deprecated ones take a component directly.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

public abstract class DialogAbsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero.
   */
  protected DialogAbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static DialogAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_abs and returns its binding, typed by the explicit generic
    // argument.
    return ViewDataBinding.<DialogAbsBinding>inflateInternal(inflater, R.layout.dialog_abs, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root is detached.
    return ViewDataBinding.<DialogAbsBinding>inflateInternal(inflater, R.layout.dialog_abs, null, false, component);
  }

  @NonNull
  public static DialogAbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAbsBinding)bind(component, view, R.layout.dialog_abs);
  }
}
