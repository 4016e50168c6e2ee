/*
 * Declares the typed view fields for dialog_profile_edit_photo and the static factories that
 * create a binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in the library's bind call. The one-argument
 * forms supply DataBindingUtil's default component. A subclass fills the three final fields once,
 * through the protected constructor.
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
 * Base binding for R.layout.dialog_profile_edit_photo. It exposes three views and holds no
 * variables.
 */
public abstract class DialogProfileEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView photoTv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDelete;

  /**
   * The local field count goes straight to ViewDataBinding; the views are taken in parameter
   * order, so a subclass must pass them as photoTv, tvCancle, tvDelete.
   */
  protected DialogProfileEditPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView photoTv, TextView tvCancle, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoTv = photoTv;
    this.tvCancle = tvCancle;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogProfileEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<DialogProfileEditPhotoBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<DialogProfileEditPhotoBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_photo, null, false, component);
  }

  public static DialogProfileEditPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProfileEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_profile_edit_photo layout for the cast
    // result to be this binding type.
    return (DialogProfileEditPhotoBinding)bind(component, view, R.layout.dialog_profile_edit_photo);
  }
}
