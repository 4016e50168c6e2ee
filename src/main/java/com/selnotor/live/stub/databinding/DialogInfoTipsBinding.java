/*
 * Exposes the dialog_info_tips layout as a binding with two public TextView fields, buildTv and
 * knownTv, which the subclass constructor sets once. The static inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal, while bind wraps a root that is already inflated.
 * The forms without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the forms that take it.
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
 * Base binding for R.layout.dialog_info_tips. It exposes two views and holds no variables.
 */
public abstract class DialogInfoTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buildTv;

  @NonNull
  public final TextView knownTv;

  /**
   * The subclass passes in views already cast from the mapBindings array, so these fields point at
   * the same view objects that sit in the inflated tree.
   */
  protected DialogInfoTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildTv, TextView knownTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildTv = buildTv;
    this.knownTv = knownTv;
  }

  @NonNull
  public static DialogInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInfoTipsBinding>inflateInternal(inflater, R.layout.dialog_info_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInfoTipsBinding>inflateInternal(inflater, R.layout.dialog_info_tips, null, false, component);
  }

  public static DialogInfoTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_info_tips layout; the cast narrows the library's
    // result to this type.
    return (DialogInfoTipsBinding)bind(component, view, R.layout.dialog_info_tips);
  }
}
