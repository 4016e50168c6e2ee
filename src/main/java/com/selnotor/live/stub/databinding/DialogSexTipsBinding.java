/*
 * Declares the two TextView fields for dialog_sex_tips and the static factories for the binding.
 * The inflate overloads without a component add DataBindingUtil's default component and call the
 * deprecated overloads, which inflate through ViewDataBinding.inflateInternal with this layout id.
 * The bind overloads use the library's bind call and cast the result. The protected constructor
 * sets both final fields.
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
 * Base binding for R.layout.dialog_sex_tips. It exposes two views and holds no variables.
 */
public abstract class DialogSexTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView knownTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * The views are assigned by position: knownTv, then tipsTv.
   */
  protected DialogSexTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView knownTv, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knownTv = knownTv;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static DialogSexTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added.
    return ViewDataBinding.<DialogSexTipsBinding>inflateInternal(inflater, R.layout.dialog_sex_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSexTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the view.
    return ViewDataBinding.<DialogSexTipsBinding>inflateInternal(inflater, R.layout.dialog_sex_tips, null, false, component);
  }

  public static DialogSexTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSexTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_sex_tips layout for the cast to succeed.
    return (DialogSexTipsBinding)bind(component, view, R.layout.dialog_sex_tips);
  }
}
