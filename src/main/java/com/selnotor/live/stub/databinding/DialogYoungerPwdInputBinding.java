/*
 * Gives typed handles to the four views of the dialog_younger_pwd_input layout, including
 * lineview, a VerifyEditText whose getInputContent returns the digits typed so far. Instances come
 * from inflate or bind, and the data binding library builds the concrete subclass and passes the
 * views to the protected constructor. The final fields are assigned once, so callers read the code
 * through lineview and wire taps on inputPass and tvCancel after creation.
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
import com.selnotor.live.stub.dialog.VerifyEditText;

/**
 * Base binding for R.layout.dialog_younger_pwd_input. It exposes four views and holds no variables.
 */
public abstract class DialogYoungerPwdInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputPass;

  @NonNull
  public final VerifyEditText lineview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters are in alphabetical field order: inputPass, lineview, title, tvCancel.
   */
  protected DialogYoungerPwdInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputPass, VerifyEditText lineview, TextView title, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPass = inputPass;
    this.lineview = lineview;
    this.title = title;
    this.tvCancel = tvCancel;
  }

  /**
   * Uses the default component. If attachToRoot is false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogYoungerPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungerPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogYoungerPwdInputBinding>inflateInternal(inflater, R.layout.dialog_younger_pwd_input, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root's layout_ attributes are not applied until the
   * caller adds it.
   */
  @NonNull
  public static DialogYoungerPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYoungerPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYoungerPwdInputBinding>inflateInternal(inflater, R.layout.dialog_younger_pwd_input, null, false, component);
  }

  /**
   * view must be the root of a dialog_younger_pwd_input layout, since the overload below casts the
   * library's result to this class.
   */
  public static DialogYoungerPwdInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoungerPwdInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYoungerPwdInputBinding)bind(component, view, R.layout.dialog_younger_pwd_input);
  }
}
