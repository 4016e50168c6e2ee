/*
 * Declares typed view fields for fragment_rank_a on top of the data-binding base class and offers
 * static ways to get an instance. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call inflateInternal with this
 * layout id, and bind does the same for an existing view. The actual view lookup is done by the
 * concrete subclass, which passes the found views into the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.fragment_rank_a. It exposes two views and holds no variables.
 */
public abstract class FragmentRankABinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The subclass passes 0
   * because this layout binds no variables.
   */
  protected FragmentRankABinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRankABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given root and returns the binding the library
    // built for it, so its fields already point at the new views.
    return ViewDataBinding.<FragmentRankABinding>inflateInternal(inflater, R.layout.fragment_rank_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached tree. The caller must add the returned
    // root to a parent itself.
    return ViewDataBinding.<FragmentRankABinding>inflateInternal(inflater, R.layout.fragment_rank_a, null, false, component);
  }

  public static FragmentRankABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_rank_a tree, since the library chooses
    // the binding class from the layout id.
    return (FragmentRankABinding)bind(component, view, R.layout.fragment_rank_a);
  }
}
