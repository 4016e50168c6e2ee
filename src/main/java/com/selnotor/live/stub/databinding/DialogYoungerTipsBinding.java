/*
 * Wraps the dialog_younger_tips layout without exposing any child views, so callers reach its
 * content only through getRoot(). inflate and bind are the ways to create an instance, and both
 * let the data binding library build the concrete subclass, which calls the protected constructor.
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
 * Base binding for R.layout.dialog_younger_tips. It exposes no views and holds no variables.
 */
public abstract class DialogYoungerTipsBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout registers no ids for lookup.
   */
  protected DialogYoungerTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the library's default component. The parent supplies layout parameters, and attachToRoot
   * decides whether the root is also added to it.
   */
  @NonNull
  public static DialogYoungerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYoungerTipsBinding>inflateInternal(inflater, R.layout.dialog_younger_tips, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static DialogYoungerTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungerTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYoungerTipsBinding>inflateInternal(inflater, R.layout.dialog_younger_tips, null, false, component);
  }

  /**
   * view must be the root of a dialog_younger_tips layout, since the overload below casts the
   * result.
   */
  public static DialogYoungerTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoungerTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYoungerTipsBinding)bind(component, view, R.layout.dialog_younger_tips);
  }
}
