/*
 * Gives typed access to three views of the exchange dialog layout: a content TextView and left and
 * right Buttons. The inflate overloads create the tree and the bind overloads wrap an existing
 * one, returning an instance whose final fields point at those views. Each overload without a
 * component fetches DataBindingUtil's default component and delegates, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_exchange. The views
 * arrive already found and cast through the protected constructor.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_exchange. It exposes three views and holds no variables.
 */
public abstract class DialogExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  /**
   * The subclass supplies content, leftButton and rightButton in this order. _localFieldCount
   * sizes ViewDataBinding's observer table.
   */
  protected DialogExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, Button leftButton, Button rightButton) {
    // Must run before the final view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, R.layout.dialog_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root for the caller to place.
    return ViewDataBinding.<DialogExchangeBinding>inflateInternal(inflater, R.layout.dialog_exchange, null, false, component);
  }

  public static DialogExchangeBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_exchange, since the base bind
    // picks the binding class by that layout id.
    return (DialogExchangeBinding)bind(component, view, R.layout.dialog_exchange);
  }
}
