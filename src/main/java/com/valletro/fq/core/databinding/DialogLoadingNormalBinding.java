/*
 * Typed entry points for the dialog_loading_normal binding. The inflate overloads inflate the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that has
 * already been inflated. The concrete instance comes from the data binding library's mapper for
 * this layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.valletro.fq.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.core.R;

/**
 * Data binding for dialog_loading_normal. The layout has no views with ids, so the binding only
 * holds the root.
 */
public abstract class DialogLoadingNormalBinding extends ViewDataBinding {
  /**
   * Only subclasses call this constructor; _localFieldCount tells the base class how many
   * observable fields to track for change notifications.
   */
  protected DialogLoadingNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLoadingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root even when attachToRoot is false.
    return ViewDataBinding.<DialogLoadingNormalBinding>inflateInternal(inflater, R.layout.dialog_loading_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the root element.
    return ViewDataBinding.<DialogLoadingNormalBinding>inflateInternal(inflater, R.layout.dialog_loading_normal, null, false, component);
  }

  public static DialogLoadingNormalBinding bind(@NonNull View view) {
    // For a view that is already inflated; the binding's views are found in that view's hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_loading_normal.
    return (DialogLoadingNormalBinding)bind(component, view, R.layout.dialog_loading_normal);
  }
}
