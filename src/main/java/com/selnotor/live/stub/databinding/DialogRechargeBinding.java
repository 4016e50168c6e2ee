/*
 * Declares the three ImageView fields for dialog_recharge and the static factories for the
 * binding. The inflate overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which inflate through ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads reach the library's bind call the same way and cast the
 * result. The protected constructor sets each final field once.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_recharge. It exposes three views and holds no variables.
 */
public abstract class DialogRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView rechargeClose;

  @NonNull
  public final ImageView rechargeGo;

  /**
   * The views are assigned by position: img, rechargeClose, rechargeGo; the subclass must pass
   * them in this order.
   */
  protected DialogRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView rechargeClose, ImageView rechargeGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rechargeClose = rechargeClose;
    this.rechargeGo = rechargeGo;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<DialogRechargeBinding>inflateInternal(inflater, R.layout.dialog_recharge, null, false, component);
  }

  public static DialogRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated dialog_recharge layout; the library result is cast to
    // this type.
    return (DialogRechargeBinding)bind(component, view, R.layout.dialog_recharge);
  }
}
