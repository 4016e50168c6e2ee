/*
 * Base binding for the item_habit layout that exposes its one text view and creates instances by
 * inflating or binding that layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one, which passes
 * R.layout.item_habit to ViewDataBinding.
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

public abstract class ItemHabitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHabit;

  protected ItemHabitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHabit) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; the subclass passes the view it found in the inflated layout.
    this.tvHabit = tvHabit;
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, so a null root with attachToRoot false
    // returns a detached view.
    return ViewDataBinding.<ItemHabitBinding>inflateInternal(inflater, R.layout.item_habit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ItemHabitBinding>inflateInternal(inflater, R.layout.item_habit, null, false, component);
  }

  public static ItemHabitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHabitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_habit and casts the result to this type.
    return (ItemHabitBinding)bind(component, view, R.layout.item_habit);
  }
}
