/*
 * Declares the activity_follow_fan layout's tab view and ViewPager as public final fields, with
 * static inflate and bind entry points for R.layout.activity_follow_fan. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent. Each path ends in inflateInternal or
 * ViewDataBinding.bind, which return the concrete subclass that fills the fields.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selnotor.live.mine.R;
import com.valletro.fq.core.view.WhaleTrendsTabView;

/**
 * Base binding for R.layout.activity_follow_fan. It exposes two views and holds no variables.
 */
public abstract class ActivityFollowFanBinding extends ViewDataBinding {
  @NonNull
  public final WhaleTrendsTabView tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Both fields are set once here and never reassigned.
   */
  protected ActivityFollowFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhaleTrendsTabView tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen in inflateInternal, keyed by this layout's id.
    return ViewDataBinding.<ActivityFollowFanBinding>inflateInternal(inflater, R.layout.activity_follow_fan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityFollowFanBinding>inflateInternal(inflater, R.layout.activity_follow_fan, null, false, component);
  }

  public static ActivityFollowFanBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_follow_fan.
    return (ActivityFollowFanBinding)bind(component, view, R.layout.activity_follow_fan);
  }
}
