/*
 * Declares typed access to the four id-bearing views of the set-password layout, plus the static
 * entry points that create a binding for it through the data-binding library. The inflate
 * overloads hand R.layout.activity_set_password to ViewDataBinding.inflateInternal. The bind
 * overloads hand an existing view to ViewDataBinding.bind with the same layout id. The library
 * builds the concrete subclass, which passes the views it found to the protected constructor.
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
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * Abstract, so instances come from the library; the final fields are set once in the constructor.
 */
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final TitleToolbar title;

  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEdit, Button loginBtn, EditText newPassword, TitleToolbar title) {
    // The base class uses _localFieldCount to size its observer slots before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.loginBtn = loginBtn;
    this.newPassword = newPassword;
    this.title = title;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class the library builds, and the cast assumes it is
    // this one.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
