/*
 * Declares the data-binding type for the old-phone verification layout, exposing etVCode,
 * titleBar, tvGetVCode, tvNext and tvPhoneNumber as public fields. Every inflate and bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with layout activity_verify_old_phone_st.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The class
 * is abstract; its constructor only receives views that have already been found, and
 * ActivityVerifyOldPhoneStBindingImpl is the subclass that finds them.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityVerifyOldPhoneStBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVCode;

  @NonNull
  public final TitleToolbar titleBar;

  @NonNull
  public final TextView tvGetVCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the shown subclass
   * passes 0.
   */
  protected ActivityVerifyOldPhoneStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVCode, TitleToolbar titleBar, TextView tvGetVCode, TextView tvNext,
      TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVCode = etVCode;
    this.titleBar = titleBar;
    this.tvGetVCode = tvGetVCode;
    this.tvNext = tvNext;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static ActivityVerifyOldPhoneStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to the inflater, so when it is true the inflated view is
    // added to root directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOldPhoneStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyOldPhoneStBinding>inflateInternal(inflater, R.layout.activity_verify_old_phone_st, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOldPhoneStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOldPhoneStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the layout root comes back unattached.
    return ViewDataBinding.<ActivityVerifyOldPhoneStBinding>inflateInternal(inflater, R.layout.activity_verify_old_phone_st, null, false, component);
  }

  /**
   * The undeprecated form; it fills in the default component so callers never have to handle one.
   */
  public static ActivityVerifyOldPhoneStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOldPhoneStBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the cast narrows
    // that result to this type.
    return (ActivityVerifyOldPhoneStBinding)bind(component, view, R.layout.activity_verify_old_phone_st);
  }
}
