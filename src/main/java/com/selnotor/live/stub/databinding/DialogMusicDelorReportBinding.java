/*
 * Represents the dialog_music_delor_report layout as a binding with two public TextView fields,
 * tvCancel and tvDelete. The static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. The forms without
 * a component argument supply DataBindingUtil.getDefaultComponent() before delegating.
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
 * Base binding for R.layout.dialog_music_delor_report. It exposes two views and holds no variables.
 */
public abstract class DialogMusicDelorReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * The subclass passes slot 2 as tvCancel and slot 1 as tvDelete, which matches this parameter
   * order rather than the order of the id table.
   */
  protected DialogMusicDelorReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCancel, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static DialogMusicDelorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root. root may be null, in which case
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicDelorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMusicDelorReportBinding>inflateInternal(inflater, R.layout.dialog_music_delor_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMusicDelorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicDelorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMusicDelorReportBinding>inflateInternal(inflater, R.layout.dialog_music_delor_report, null, false, component);
  }

  public static DialogMusicDelorReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicDelorReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_music_delor_report layout for the cast to hold.
    return (DialogMusicDelorReportBinding)bind(component, view, R.layout.dialog_music_delor_report);
  }
}
