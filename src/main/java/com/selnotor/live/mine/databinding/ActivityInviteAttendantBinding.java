/*
 * Wraps the invite-attendant layout, which exposes no views. The class consists only of a
 * pass-through constructor and static factories. Inflating R.layout.activity_invite_attendant or
 * binding to a view from it goes through ViewDataBinding, which creates the concrete subclass.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * @Deprecated ones.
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
 * Base binding for R.layout.activity_invite_attendant. It exposes no views and holds no variables.
 */
public abstract class ActivityInviteAttendantBinding extends ViewDataBinding {
  /**
   * With no view fields, this only forwards the component, root and local field count to
   * ViewDataBinding.
   */
  protected ActivityInviteAttendantBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
   * root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityInviteAttendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteAttendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteAttendantBinding>inflateInternal(inflater, R.layout.activity_invite_attendant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityInviteAttendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteAttendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteAttendantBinding>inflateInternal(inflater, R.layout.activity_invite_attendant, null, false, component);
  }

  public static ActivityInviteAttendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteAttendantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteAttendantBinding)bind(component, view, R.layout.activity_invite_attendant);
  }
}
