/*
 * Abstract base for the login protocol dialog layout, holding its four text views as public
 * fields. Every inflate and bind helper goes to the data binding library with
 * R.layout.dialog_login_protocol. The library creates the concrete subclass and fills these
 * fields. The overloads without a component pass the default component from DataBindingUtil.
 */
package com.selnotor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.R;

public abstract class DialogLoginProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbSure;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  /**
   * The subclass passes in views it has already looked up. The local field count tells the base
   * class how many observable fields to track.
   */
  protected DialogLoginProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbSure, TextView contentTv, TextView title, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSure = cbSure;
    this.contentTv = contentTv;
    this.title = title;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With a null root the tree
    // is returned without being attached.
    return ViewDataBinding.<DialogLoginProtocolBinding>inflateInternal(inflater, R.layout.dialog_login_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<DialogLoginProtocolBinding>inflateInternal(inflater, R.layout.dialog_login_protocol, null, false, component);
  }

  public static DialogLoginProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (DialogLoginProtocolBinding)bind(component, view, R.layout.dialog_login_protocol);
  }
}
