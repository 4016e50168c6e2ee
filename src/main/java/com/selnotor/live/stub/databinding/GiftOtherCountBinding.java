/*
 * Gives typed handles to the three views of the gift_other_count layout: inputEdit, submitTv and a
 * MyKeyboardView named systemkeyboard. inflate and bind create instances through the data binding
 * library, which passes the looked-up views to the protected constructor. The fields are final, so
 * the same view objects are available to callers for the binding's whole lifetime.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;
import com.selnotor.live.stub.view.keyboard.MyKeyboardView;

/**
 * Base binding for R.layout.gift_other_count. It exposes three views and holds no variables.
 */
public abstract class GiftOtherCountBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final MyKeyboardView systemkeyboard;

  /**
   * Parameters are in alphabetical field order, which here also matches the slot order of the
   * subclass.
   */
  protected GiftOtherCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, TextView submitTv, MyKeyboardView systemkeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.submitTv = submitTv;
    this.systemkeyboard = systemkeyboard;
  }

  /**
   * Uses the default component. If attachToRoot is false, the parent only supplies layout
   * parameters and the caller adds the root later.
   */
  @NonNull
  public static GiftOtherCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftOtherCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftOtherCountBinding>inflateInternal(inflater, R.layout.gift_other_count, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the view is
   * added somewhere.
   */
  @NonNull
  public static GiftOtherCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftOtherCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftOtherCountBinding>inflateInternal(inflater, R.layout.gift_other_count, null, false, component);
  }

  /**
   * view must be the root of a gift_other_count layout, since the overload below casts the
   * library's result to this class.
   */
  public static GiftOtherCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftOtherCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftOtherCountBinding)bind(component, view, R.layout.gift_other_count);
  }
}
