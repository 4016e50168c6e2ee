/*
 * Exposes the dialog_privacy_broad layout as a binding with three public TextView fields, cbSure,
 * contentTv and tvSure, which the protected constructor assigns once. Callers get an instance
 * either by inflating the layout through the static inflate overloads, which go through
 * ViewDataBinding.inflateInternal, or by wrapping an existing root with bind. Overloads that lack
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_privacy_broad. It exposes three views and holds no variables.
 */
public abstract class DialogPrivacyBroadBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbSure;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvSure;

  /**
   * A subclass supplies the three views already cast from its mapped array, so it must pass its
   * slots in the parameter order cbSure, contentTv, tvSure.
   */
  protected DialogPrivacyBroadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbSure, TextView contentTv, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSure = cbSure;
    this.contentTv = contentTv;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPrivacyBroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyBroadBinding>inflateInternal(inflater, R.layout.dialog_privacy_broad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyBroadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back with no parent.
    return ViewDataBinding.<DialogPrivacyBroadBinding>inflateInternal(inflater, R.layout.dialog_privacy_broad, null, false, component);
  }

  public static DialogPrivacyBroadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBroadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_privacy_broad layout for the cast to this type to
    // hold.
    return (DialogPrivacyBroadBinding)bind(component, view, R.layout.dialog_privacy_broad);
  }
}
