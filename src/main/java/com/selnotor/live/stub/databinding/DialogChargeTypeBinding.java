/*
 * Provides a binding type for the charge-type dialog layout with no view fields, so the tree is
 * reached only through getRoot. The inflate overloads create the tree and the bind overloads wrap
 * an existing one. Overloads without a component fetch DataBindingUtil's default component and
 * delegate, ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_charge_type.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_charge_type. It exposes no views and holds no variables.
 */
public abstract class DialogChargeTypeBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view fields exist. _localFieldCount goes to
   * ViewDataBinding's observer table.
   */
  protected DialogChargeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static DialogChargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeTypeBinding>inflateInternal(inflater, R.layout.dialog_charge_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<DialogChargeTypeBinding>inflateInternal(inflater, R.layout.dialog_charge_type, null, false, component);
  }

  public static DialogChargeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChargeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.dialog_charge_type, because the
    // base bind picks the binding class from that id.
    return (DialogChargeTypeBinding)bind(component, view, R.layout.dialog_charge_type);
  }
}
