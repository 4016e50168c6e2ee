/*
 * Gives typed access to ten views of the dialog_empty_mp layout: eight TextViews and two plain
 * Views, lineOne and lineCancelTime. The inflate overloads build the tree and the bind overloads
 * wrap an existing one, returning an instance whose final fields hold those views. Overloads
 * without a component fetch DataBindingUtil's default component and delegate, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_empty_mp. The
 * protected constructor receives the views already found and cast by the subclass.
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
 * Base binding for R.layout.dialog_empty_mp. It exposes ten views and holds no variables.
 */
public abstract class DialogEmptyMpBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTimeTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView clearAllTv;

  @NonNull
  public final TextView clearPartTv;

  @NonNull
  public final TextView isDisabledTv;

  /**
   * Typed as View, not TextView, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View lineCancelTime;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView twoTv;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass must pass each view
   * in the matching position. _localFieldCount sizes ViewDataBinding's observer table.
   */
  protected DialogEmptyMpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTimeTv, TextView cancelTv, TextView clearAllTv, TextView clearPartTv,
      TextView isDisabledTv, View lineCancelTime, View lineOne, TextView oneTv, TextView threeTv,
      TextView twoTv) {
    // The base constructor has to run before the ten final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTimeTv = cancelTimeTv;
    this.cancelTv = cancelTv;
    this.clearAllTv = clearAllTv;
    this.clearPartTv = clearPartTv;
    this.isDisabledTv = isDisabledTv;
    this.lineCancelTime = lineCancelTime;
    this.lineOne = lineOne;
    this.oneTv = oneTv;
    this.threeTv = threeTv;
    this.twoTv = twoTv;
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static DialogEmptyMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmptyMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEmptyMpBinding>inflateInternal(inflater, R.layout.dialog_empty_mp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmptyMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmptyMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root comes back detached.
    return ViewDataBinding.<DialogEmptyMpBinding>inflateInternal(inflater, R.layout.dialog_empty_mp, null, false, component);
  }

  public static DialogEmptyMpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmptyMpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.dialog_empty_mp, because the base
    // bind selects the binding class from that layout id.
    return (DialogEmptyMpBinding)bind(component, view, R.layout.dialog_empty_mp);
  }
}
