/*
 * Exposes the five views of activity_bind_new_phone as fields that are set once in the constructor
 * and never change. The inflate overloads create the layout, and the bind overloads wrap an
 * existing view. Each path goes through ViewDataBinding, which builds the concrete subclass for
 * this layout id and passes it the looked-up views.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_bind_new_phone. It exposes five views and holds no variables.
 */
public abstract class ActivityBindNewPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVCode;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvGetVCode;

  /**
   * tvPhoneNumber is declared as EditText, like etVCode, so both accept input; tvAreacode, tvBind
   * and tvGetVCode are plain TextView.
   */
  @NonNull
  public final EditText tvPhoneNumber;

  /**
   * Arguments follow field-name order; the subclass maps each one from its slot in the bindings
   * array.
   */
  protected ActivityBindNewPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etVCode, TextView tvAreacode, TextView tvBind, TextView tvGetVCode,
      EditText tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVCode = etVCode;
    this.tvAreacode = tvAreacode;
    this.tvBind = tvBind;
    this.tvGetVCode = tvGetVCode;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityBindNewPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_new_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ActivityBindNewPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_new_phone, null, false, component);
  }

  public static ActivityBindNewPhoneBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_bind_new_phone, again using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindNewPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a ViewDataBinding for this layout id, which is cast to this type.
    return (ActivityBindNewPhoneBinding)bind(component, view, R.layout.activity_bind_new_phone);
  }
}
