/*
 * Declares the six views of the activity_habit_set layout, two grids and four text views, as
 * public final fields, with static inflate and bind entry points. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent. Each path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_habit_set, which return the concrete subclass that
 * fills the fields. No variables are held.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_habit_set. It exposes six views and holds no variables.
 */
public abstract class ActivityHabitSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseOk;

  @NonNull
  public final GridView rvInterestHabit;

  @NonNull
  public final GridView rvVoiceHabit;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChooseHabit;

  @NonNull
  public final TextView tvJump;

  /**
   * Parameters are in alphabetical order by field name, and a subclass must pass views in exactly
   * this order. The two GridViews, or any of the four TextViews, could be swapped without a
   * compile error.
   */
  protected ActivityHabitSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chooseOk, GridView rvInterestHabit, GridView rvVoiceHabit, TextView tvBack,
      TextView tvChooseHabit, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseOk = chooseOk;
    this.rvInterestHabit = rvInterestHabit;
    this.rvVoiceHabit = rvVoiceHabit;
    this.tvBack = tvBack;
    this.tvChooseHabit = tvChooseHabit;
    this.tvJump = tvJump;
  }

  @NonNull
  public static ActivityHabitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHabitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHabitSetBinding>inflateInternal(inflater, R.layout.activity_habit_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHabitSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHabitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityHabitSetBinding>inflateInternal(inflater, R.layout.activity_habit_set, null, false, component);
  }

  public static ActivityHabitSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHabitSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_habit_set.
    return (ActivityHabitSetBinding)bind(component, view, R.layout.activity_habit_set);
  }
}
