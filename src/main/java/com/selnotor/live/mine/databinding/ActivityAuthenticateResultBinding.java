/*
 * Declares the data-binding type for the activity_authenticate_result layout: six public view
 * fields, plus static factories that inflate or bind through ViewDataBinding. The factories that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads build the concrete instance either through inflateInternal or through the static bind
 * lookup keyed by the layout ID. The fields are assigned once, by the subclass constructor.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * Abstract, so the subclass supplies the binding logic while callers hold this type.
 */
public abstract class ActivityAuthenticateResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioBg;

  @NonNull
  public final RelativeLayout audioLl;

  @NonNull
  public final TextView audioMsg;

  @NonNull
  public final TextView audioTx;

  @NonNull
  public final TextView auditOk;

  @NonNull
  public final TitleToolbar titleBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * views arrive already found, in the order of these parameters.
   */
  protected ActivityAuthenticateResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioBg, RelativeLayout audioLl, TextView audioMsg,
      TextView audioTx, TextView auditOk, TitleToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBg = audioBg;
    this.audioLl = audioLl;
    this.audioMsg = audioMsg;
    this.audioTx = audioTx;
    this.auditOk = auditOk;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as attachToRoot directs and returns the
    // binding created for it.
    return ViewDataBinding.<ActivityAuthenticateResultBinding>inflateInternal(inflater, R.layout.activity_authenticate_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the hierarchy is inflated detached.
    return ViewDataBinding.<ActivityAuthenticateResultBinding>inflateInternal(inflater, R.layout.activity_authenticate_result, null, false, component);
  }

  @NonNull
  public static ActivityAuthenticateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticateResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_authenticate_result, since the
    // lookup is keyed by that layout ID.
    return (ActivityAuthenticateResultBinding)bind(component, view, R.layout.activity_authenticate_result);
  }
}
