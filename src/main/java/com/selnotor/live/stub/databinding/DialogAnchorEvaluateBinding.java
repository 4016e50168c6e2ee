/*
 * Gives typed access to the seven views of the anchor-evaluate dialog layout. The inflate
 * overloads build a new view tree and the bind overloads wrap an existing one, and both return an
 * instance whose final fields point at those views. Overloads without a component argument fetch
 * DataBindingUtil's default component and pass it on, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_anchor_evaluate.
 * The views come in through the protected constructor and are set once.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_anchor_evaluate. It exposes seven views and holds no variables.
 */
public abstract class DialogAnchorEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final TextView evaluateOk;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvEvaluateContent;

  @NonNull
  public final TextView tvEvaluateDesc;

  /**
   * The subclass finds and casts the views before calling this constructor. _localFieldCount goes
   * unchanged to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected DialogAnchorEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView anchorNameTv, TextView evaluateOk, ImageView headerIv, ImageView ivClose,
      RatingBar ratingBar, TextView tvEvaluateContent, TextView tvEvaluateDesc) {
    // The base constructor must run before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorNameTv = anchorNameTv;
    this.evaluateOk = evaluateOk;
    this.headerIv = headerIv;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.tvEvaluateContent = tvEvaluateContent;
    this.tvEvaluateDesc = tvEvaluateDesc;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static DialogAnchorEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorEvaluateBinding>inflateInternal(inflater, R.layout.dialog_anchor_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, and the caller places it in a
    // container.
    return ViewDataBinding.<DialogAnchorEvaluateBinding>inflateInternal(inflater, R.layout.dialog_anchor_evaluate, null, false, component);
  }

  public static DialogAnchorEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.dialog_anchor_evaluate, because the
    // base bind picks the binding class from that layout id.
    return (DialogAnchorEvaluateBinding)bind(component, view, R.layout.dialog_anchor_evaluate);
  }
}
