/*
 * Holds final references to three EditText fields and a Button from the password-change layout,
 * with static factories for creating the binding. Each factory routes through ViewDataBinding with
 * R.layout.activity_mobify_password_st, and ViewDataBinding builds the concrete subclass that
 * supplies the found views to the protected constructor. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and hand off to the @Deprecated overloads.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_mobify_password_st. It exposes four views and holds no
 * variables.
 */
public abstract class ActivityMobifyPasswordStBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText lodAccountEdit;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText newPassword;

  /**
   * Parameters are sorted by field name, so accountEdit precedes lodAccountEdit even though
   * lodAccountEdit comes first in the layout's id table.
   */
  protected ActivityMobifyPasswordStBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountEdit, EditText lodAccountEdit, Button loginBtn,
      EditText newPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.lodAccountEdit = lodAccountEdit;
    this.loginBtn = loginBtn;
    this.newPassword = newPassword;
  }

  /**
   * A non-null root combined with false for attachToRoot gives the view root's layout parameters
   * without adding it to root.
   */
  @NonNull
  public static ActivityMobifyPasswordStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobifyPasswordStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobifyPasswordStBinding>inflateInternal(inflater, R.layout.activity_mobify_password_st, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view starts detached.
   */
  @NonNull
  public static ActivityMobifyPasswordStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobifyPasswordStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobifyPasswordStBinding>inflateInternal(inflater, R.layout.activity_mobify_password_st, null, false, component);
  }

  public static ActivityMobifyPasswordStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobifyPasswordStBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMobifyPasswordStBinding)bind(component, view, R.layout.activity_mobify_password_st);
  }
}
