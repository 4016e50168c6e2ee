/*
 * Gives typed access to the one tracked view of the cancellation dialog layout, the close image in
 * closeIv. The inflate overloads create the tree and the bind overloads wrap an existing one. Each
 * overload without a component fetches DataBindingUtil's default component and delegates, so every
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_cancellation.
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
 * Base binding for R.layout.dialog_cancellation. It exposes one view and holds no variables.
 */
public abstract class DialogCancellationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  /**
   * The subclass passes closeIv already found and cast. _localFieldCount sizes ViewDataBinding's
   * observer table.
   */
  protected DialogCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once after the base constructor runs, because the field is final.
    this.closeIv = closeIv;
  }

  /**
   * attachToRoot true adds the tree to root. False uses root only for layout parameters.
   */
  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancellationBinding>inflateInternal(inflater, R.layout.dialog_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is detached for the caller to place.
    return ViewDataBinding.<DialogCancellationBinding>inflateInternal(inflater, R.layout.dialog_cancellation, null, false, component);
  }

  public static DialogCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.dialog_cancellation, since the base
    // bind selects the binding class by that layout id.
    return (DialogCancellationBinding)bind(component, view, R.layout.dialog_cancellation);
  }
}
