/*
 * Declares the typed view handles of the anchor agreement dialog: a web view and two text views.
 * The static inflate overloads build a new tree for R.layout.dialog_anchor_agreement, and bind
 * wraps a tree that already exists. Overloads without a component pass DataBindingUtil's default
 * component on to the overload that takes one. The three final fields are set once by the
 * constructor, in the order web view, cbSure, tvSure.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_anchor_agreement. It exposes three views and holds no variables.
 */
public abstract class DialogAnchorAgreementBinding extends ViewDataBinding {
  @NonNull
  public final WebView agreementWeb;

  @NonNull
  public final TextView cbSure;

  @NonNull
  public final TextView tvSure;

  protected DialogAnchorAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView agreementWeb, TextView cbSure, TextView tvSure) {
    // The count of observed fields; the concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementWeb = agreementWeb;
    this.cbSure = cbSure;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogAnchorAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorAgreementBinding>inflateInternal(inflater, R.layout.dialog_anchor_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnchorAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnchorAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAnchorAgreementBinding>inflateInternal(inflater, R.layout.dialog_anchor_agreement, null, false, component);
  }

  public static DialogAnchorAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnchorAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for R.layout.dialog_anchor_agreement on a view that already holds this
    // layout, and casts it to this type.
    return (DialogAnchorAgreementBinding)bind(component, view, R.layout.dialog_anchor_agreement);
  }
}
