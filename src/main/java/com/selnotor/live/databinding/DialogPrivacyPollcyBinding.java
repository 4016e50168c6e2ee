/*
 * Abstract base for the privacy policy dialog layout, exposing three text views as public fields.
 * Every inflate and bind overload ends in the data binding library with
 * R.layout.dialog_privacy_pollcy. The library builds the concrete subclass and fills the fields.
 * The shorter forms supply DataBindingUtil's default component.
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

public abstract class DialogPrivacyPollcyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbSure;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvSure;

  /**
   * The generated subclass calls this with views it has already found by id.
   */
  protected DialogPrivacyPollcyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbSure, TextView contentTv, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSure = cbSure;
    this.contentTv = contentTv;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPrivacyPollcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPollcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogPrivacyPollcyBinding>inflateInternal(inflater, R.layout.dialog_privacy_pollcy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyPollcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyPollcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<DialogPrivacyPollcyBinding>inflateInternal(inflater, R.layout.dialog_privacy_pollcy, null, false, component);
  }

  public static DialogPrivacyPollcyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyPollcyBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from this layout rather than inflating it again.
    return (DialogPrivacyPollcyBinding)bind(component, view, R.layout.dialog_privacy_pollcy);
  }
}
