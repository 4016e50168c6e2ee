/*
 * Abstract binding for the attendant center layout, exposing only the root through
 * ViewDataBinding. The inflate overloads inflate R.layout.activity_attendant_center through
 * inflateInternal, with or without a parent, and the bind overloads wrap a view already inflated
 * from it. The forms that take an explicit component are deprecated; the others pass
 * DataBindingUtil's default component.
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
 * Base binding for R.layout.activity_attendant_center. It exposes no views and holds no variables.
 */
public abstract class ActivityAttendantCenterBinding extends ViewDataBinding {
  protected ActivityAttendantCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAttendantCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendantCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAttendantCenterBinding>inflateInternal(inflater, R.layout.activity_attendant_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttendantCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendantCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching: the caller adds the returned root itself.
    return ViewDataBinding.<ActivityAttendantCenterBinding>inflateInternal(inflater, R.layout.activity_attendant_center, null, false, component);
  }

  public static ActivityAttendantCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendantCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast depends on the mapper returning this layout's
    // binding.
    return (ActivityAttendantCenterBinding)bind(component, view, R.layout.activity_attendant_center);
  }
}
