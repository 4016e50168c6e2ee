/*
 * Declares the data-binding base type for dialog_update_st, which has no view fields. The
 * non-deprecated inflate and bind overloads add DataBindingUtil's default component and call the
 * deprecated ones. Those inflate or bind the layout id through ViewDataBinding and cast the result
 * to this type, so callers get a DialogUpdateStBindingImpl through this type.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.dialog_update_st. It exposes no views and holds no variables.
 */
public abstract class DialogUpdateStBinding extends ViewDataBinding {
  /**
   * The concrete subclass calls this with a local field count of 0.
   */
  protected DialogUpdateStBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUpdateStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding DataBindingUtil made for it;
    // root is used as the parent, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<DialogUpdateStBinding>inflateInternal(inflater, R.layout.dialog_update_st, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogUpdateStBinding>inflateInternal(inflater, R.layout.dialog_update_st, null, false, component);
  }

  public static DialogUpdateStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateStBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from dialog_update_st; otherwise the cast fails.
    return (DialogUpdateStBinding)bind(component, view, R.layout.dialog_update_st);
  }
}
