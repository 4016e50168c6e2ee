/*
 * Holds the three views of activity_black_list, a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout, each fixed at construction. Callers obtain an instance through inflate,
 * which creates the views, or through bind, which wraps existing ones. Both hand off to
 * ViewDataBinding with this layout's id.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_black_list. It exposes three views and holds no variables.
 */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listNull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * View arguments arrive in field-name order; the subclass supplies them from its bindings array.
   */
  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listNull, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // The superclass stores the component and the root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.listNull = listNull;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_black_list with root as the parent, and attaches to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root view.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  public static ActivityBlackListBinding bind(@NonNull View view) {
    // For a view already inflated from activity_black_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the superclass builds for this layout id.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
