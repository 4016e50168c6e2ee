/*
 * Gives typed handles to the three views of the dialog_update_sex layout, and offers inflate and
 * bind as the ways to get an instance. Each path ends in the data binding library, which picks the
 * concrete subclass and passes the looked-up views to the protected constructor. The fields are
 * final and assigned once, so callers can attach listeners to them right after creation.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_update_sex. It exposes three views and holds no variables.
 */
public abstract class DialogUpdateSexBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayout manLl;

  @NonNull
  public final LinearLayout womanLl;

  /**
   * cancelTv is a TextView, while manLl and womanLl are LinearLayouts, so each choice is a
   * container row rather than a single text. The parameters follow the fields' alphabetical order.
   */
  protected DialogUpdateSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, LinearLayout manLl, LinearLayout womanLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.manLl = manLl;
    this.womanLl = womanLl;
  }

  /**
   * Inflates with the library's default component. attachToRoot decides whether the new root is
   * also added to the parent.
   */
  @NonNull
  public static DialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateSexBinding>inflateInternal(inflater, R.layout.dialog_update_sex, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the caller adds it to a window or
   * container.
   */
  @NonNull
  public static DialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateSexBinding>inflateInternal(inflater, R.layout.dialog_update_sex, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_update_sex layout, since the overload below casts
   * the library's result to this class.
   */
  public static DialogUpdateSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateSexBinding)bind(component, view, R.layout.dialog_update_sex);
  }
}
