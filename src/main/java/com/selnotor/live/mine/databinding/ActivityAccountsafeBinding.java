/*
 * Abstract binding for the account safety layout: it holds the child views the activity works with
 * and the static factories that create an instance. The inflate overloads inflate
 * R.layout.activity_accountsafe through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. In both cases the object comes from the registered data
 * binding mappers, which build ActivityAccountsafeBindingImpl with these fields filled.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_accountsafe. It exposes six views and holds no variables.
 */
public abstract class ActivityAccountsafeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cancellationLayout;

  @NonNull
  public final TextView isPassword;

  @NonNull
  public final RelativeLayout rlResetPhoneNumber;

  @NonNull
  public final RelativeLayout setPassword;

  @NonNull
  public final TextView tvCancellation;

  @NonNull
  public final TextView tvUserPhoneNumber;

  /**
   * Views arrive in alphabetical parameter order; _localFieldCount is the number of observed
   * fields, 0 in the implementation.
   */
  protected ActivityAccountsafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cancellationLayout, TextView isPassword, RelativeLayout rlResetPhoneNumber,
      RelativeLayout setPassword, TextView tvCancellation, TextView tvUserPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationLayout = cancellationLayout;
    this.isPassword = isPassword;
    this.rlResetPhoneNumber = rlResetPhoneNumber;
    this.setPassword = setPassword;
    this.tvCancellation = tvCancellation;
    this.tvUserPhoneNumber = tvUserPhoneNumber;
  }

  @NonNull
  public static ActivityAccountsafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so binding
    // adapters set through setDefaultComponent apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountsafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the root view is not added
    // to it.
    return ViewDataBinding.<ActivityAccountsafeBinding>inflateInternal(inflater, R.layout.activity_accountsafe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountsafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountsafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container, and the caller adds it itself.
    return ViewDataBinding.<ActivityAccountsafeBinding>inflateInternal(inflater, R.layout.activity_accountsafe, null, false, component);
  }

  public static ActivityAccountsafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountsafeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, carrying its layout tag; the cast relies on the
    // mapper returning this layout's binding.
    return (ActivityAccountsafeBinding)bind(component, view, R.layout.activity_accountsafe);
  }
}
