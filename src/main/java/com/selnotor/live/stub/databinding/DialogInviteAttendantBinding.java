/*
 * Supplies typed inflate and bind entry points for the dialog_invite_attendant layout, returning a
 * DialogInviteAttendantBinding that exposes no child views. Inflation goes through
 * ViewDataBinding.inflateInternal, and binding goes through ViewDataBinding.bind, both with this
 * layout id. Overloads that lack a component argument insert DataBindingUtil.getDefaultComponent()
 * and forward to those that accept one.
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
 * Base binding for R.layout.dialog_invite_attendant. It exposes no views and holds no variables.
 */
public abstract class DialogInviteAttendantBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. With no views or variables, the local field count is the
   * only state the subclass passes in, and it passes 0.
   */
  protected DialogInviteAttendantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInviteAttendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteAttendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path ends up creating dialog_invite_attendant.
    return ViewDataBinding.<DialogInviteAttendantBinding>inflateInternal(inflater, R.layout.dialog_invite_attendant, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInviteAttendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteAttendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInviteAttendantBinding>inflateInternal(inflater, R.layout.dialog_invite_attendant, null, false, component);
  }

  public static DialogInviteAttendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteAttendantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_invite_attendant layout for the cast to this type to
    // hold.
    return (DialogInviteAttendantBinding)bind(component, view, R.layout.dialog_invite_attendant);
  }
}
