/*
 * Offers the dialog_interest_example layout as a binding whose only public view is the ImageView
 * img. The inflate overloads create the tree through ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads attach to an existing root. The variants without a component
 * pass DataBindingUtil.getDefaultComponent() into the variants that take one.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_interest_example. It exposes one view and holds no variables.
 */
public abstract class DialogInterestExampleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Receives img from the subclass after mapBindings has found it. The field is final, so it stays
   * pointed at that one view for the binding's lifetime.
   */
  protected DialogInterestExampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static DialogInterestExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInterestExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInterestExampleBinding>inflateInternal(inflater, R.layout.dialog_interest_example, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInterestExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInterestExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInterestExampleBinding>inflateInternal(inflater, R.layout.dialog_interest_example, null, false, component);
  }

  public static DialogInterestExampleBinding bind(@NonNull View view) {
    // Uses the default component; view should be the root of an inflated dialog_interest_example
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInterestExampleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInterestExampleBinding)bind(component, view, R.layout.dialog_interest_example);
  }
}
