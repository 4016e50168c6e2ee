/*
 * Gives typed, final references to the views of the identity-auth layout and static entry points
 * that either inflate that layout or attach to an already inflated view. Each entry point passes
 * R.layout.activity_identity_auth to ViewDataBinding, which builds the concrete subclass. That
 * subclass finds the views and hands them to the protected constructor. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent() and then call the
 * @Deprecated overload.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * Base binding for R.layout.activity_identity_auth. It exposes seven views and holds no variables.
 */
public abstract class ActivityIdentityAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout hasCertification;

  @NonNull
  public final LinearLayout identityAuth;

  @NonNull
  public final EditText identityNumber;

  @NonNull
  public final EditText nickTv;

  @NonNull
  public final TextView subOk;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleToolbar titleBar;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order, so callers must
   * match each view to its parameter by name. _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityIdentityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hasCertification, LinearLayout identityAuth, EditText identityNumber,
      EditText nickTv, TextView subOk, TextView submit, TitleToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hasCertification = hasCertification;
    this.identityAuth = identityAuth;
    this.identityNumber = identityNumber;
    this.nickTv = nickTv;
    this.subOk = subOk;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
   * parameters and does not add the inflated view to it.
   */
  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityAuthBinding>inflateInternal(inflater, R.layout.activity_identity_auth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent layout parameters and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityAuthBinding>inflateInternal(inflater, R.layout.activity_identity_auth, null, false, component);
  }

  public static ActivityIdentityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdentityAuthBinding)bind(component, view, R.layout.activity_identity_auth);
  }
}
