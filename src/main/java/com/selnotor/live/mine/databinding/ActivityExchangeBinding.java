/*
 * Declares the ten views of the activity_exchange layout as public final fields and offers static
 * ways to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent. Every path ends in inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_exchange, and these return the concrete subclass that fills the fields.
 * The binding holds no variables, so callers work with the view fields directly.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_exchange. It exposes ten views and holds no variables.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allChange;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView exchangeBalanceBg;

  @NonNull
  public final ImageView exchangeDiamondIv;

  @NonNull
  public final TextView exchangeDiamondNum;

  @NonNull
  public final TextView freezeDiamondNum;

  @NonNull
  public final EditText mdEdit;

  @NonNull
  public final TextView scaleTv;

  /**
   * Argument order fixes which view lands in which field. A subclass that passed two TextViews in
   * swapped order would still compile.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allChange, TextView coinTv, TextView commitTv, TextView diamondTv,
      ImageView exchangeBalanceBg, ImageView exchangeDiamondIv, TextView exchangeDiamondNum,
      TextView freezeDiamondNum, EditText mdEdit, TextView scaleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allChange = allChange;
    this.coinTv = coinTv;
    this.commitTv = commitTv;
    this.diamondTv = diamondTv;
    this.exchangeBalanceBg = exchangeBalanceBg;
    this.exchangeDiamondIv = exchangeDiamondIv;
    this.exchangeDiamondNum = exchangeDiamondNum;
    this.freezeDiamondNum = freezeDiamondNum;
    this.mdEdit = mdEdit;
    this.scaleTv = scaleTv;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen in inflateInternal, keyed by this layout's id.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_exchange, because the cast assumes bind
    // returns this layout's binding.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
