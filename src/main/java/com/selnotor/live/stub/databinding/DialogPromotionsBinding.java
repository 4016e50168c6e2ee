/*
 * Declares the three ImageView fields for dialog_promotions and the static ways to create the
 * binding. The inflate overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads follow the same pattern through the library's bind call. The
 * protected constructor is the only place the fields are set, and a subclass supplies the views in
 * parameter order.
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
 * Base binding for R.layout.dialog_promotions. It exposes three views and holds no variables.
 */
public abstract class DialogPromotionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final ImageView ivClose;

  /**
   * The views are assigned by position: ivBackground, ivButton, ivClose.
   */
  protected DialogPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackground, ImageView ivButton, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.ivButton = ivButton;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromotionsBinding>inflateInternal(inflater, R.layout.dialog_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, as when the caller adds the view to a dialog
    // itself.
    return ViewDataBinding.<DialogPromotionsBinding>inflateInternal(inflater, R.layout.dialog_promotions, null, false, component);
  }

  public static DialogPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of an inflated dialog_promotions layout; the result is
    // cast to this type.
    return (DialogPromotionsBinding)bind(component, view, R.layout.dialog_promotions);
  }
}
