/*
 * Declares the data-binding base type for dialog_attendant_task, which has no view fields. The
 * inflate and bind overloads reach ViewDataBinding in two steps: the non-deprecated ones add
 * DataBindingUtil's default component and call the deprecated ones, which inflate or bind the
 * layout id and cast the result to this type. The concrete instance comes from
 * DialogAttendantTaskBindingImpl.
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
 * Base binding for R.layout.dialog_attendant_task. It exposes no views and holds no variables.
 */
public abstract class DialogAttendantTaskBinding extends ViewDataBinding {
  /**
   * Takes only the binding component, the root and the local field count; the concrete subclass
   * passes 0 for the count.
   */
  protected DialogAttendantTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAttendantTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendantTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns its binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<DialogAttendantTaskBinding>inflateInternal(inflater, R.layout.dialog_attendant_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAttendantTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAttendantTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a view hierarchy.
    return ViewDataBinding.<DialogAttendantTaskBinding>inflateInternal(inflater, R.layout.dialog_attendant_task, null, false, component);
  }

  public static DialogAttendantTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAttendantTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_attendant_task.
    return (DialogAttendantTaskBinding)bind(component, view, R.layout.dialog_attendant_task);
  }
}
