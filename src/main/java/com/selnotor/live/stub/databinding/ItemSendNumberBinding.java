/*
 * Gives typed access to the two text views of the item_send_number layout and offers the ways to
 * obtain such a binding. Every inflate overload and bind routes through ViewDataBinding with
 * R.layout.item_send_number, and the data binding runtime picks the concrete subclass that callers
 * receive. This abstract class only stores the view references that the subclass passes up.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSendNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView numberTv;

  /**
   * The subclass supplies both views from its slot array in this parameter order, descTv before
   * numberTv, so two same-typed arguments swapped there would quietly swap the fields.
   */
  protected ItemSendNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTv, TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.numberTv = numberTv;
  }

  @NonNull
  public static ItemSendNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params to the inflated view even if attachToRoot is
    // false; attachToRoot only decides whether the view is also added to root.
    return ViewDataBinding.<ItemSendNumberBinding>inflateInternal(inflater, R.layout.item_send_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSendNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSendNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container until it is
    // added somewhere.
    return ViewDataBinding.<ItemSendNumberBinding>inflateInternal(inflater, R.layout.item_send_number, null, false, component);
  }

  public static ItemSendNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSendNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_send_number, since the runtime chooses the
    // binding class by the layout id given here.
    return (ItemSendNumberBinding)bind(component, view, R.layout.item_send_number);
  }
}
