/*
 * Abstract data-binding base for the microphone timer dialog. It holds two final view references
 * that a subclass constructor supplies. Every static inflate and bind factory funnels into the
 * library with R.layout.dialog_micro_timer. The non-deprecated overloads differ from the
 * deprecated ones only in filling in DataBindingUtil's default component.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.dialog_micro_timer. It exposes two views and holds no variables.
 */
public abstract class DialogMicroTimerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout timerLayout;

  protected DialogMicroTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, LinearLayout timerLayout) {
    // The root view and field count go to ViewDataBinding; this class adds nothing beyond the two
    // stored views.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.timerLayout = timerLayout;
  }

  @NonNull
  public static DialogMicroTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params and, when attachToRoot is true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicroTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMicroTimerBinding>inflateInternal(inflater, R.layout.dialog_micro_timer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMicroTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMicroTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMicroTimerBinding>inflateInternal(inflater, R.layout.dialog_micro_timer, null, false, component);
  }

  public static DialogMicroTimerBinding bind(@NonNull View view) {
    // The default component is fetched on each call and passed to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMicroTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for the given layout id, and it is cast here to
    // this class.
    return (DialogMicroTimerBinding)bind(component, view, R.layout.dialog_micro_timer);
  }
}
