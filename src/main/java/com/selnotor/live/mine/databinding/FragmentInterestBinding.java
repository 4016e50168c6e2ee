/*
 * Declares the data-binding base type for fragment_interest and exposes a LinearLayout and a
 * RecyclerView as final fields that the constructor sets. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * the layout id through ViewDataBinding and cast the result to this type.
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

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.fragment_interest. It exposes two views and holds no variables.
 */
public abstract class FragmentInterestBinding extends ViewDataBinding {
  /**
   * Although the name ends in Tv, this field is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout dressUpEmptyTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Subclasses pass the views they found and the count of observed local fields.
   */
  protected FragmentInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dressUpEmptyTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dressUpEmptyTv = dressUpEmptyTv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding made
    // for it; attachToRoot decides whether the view joins root.
    return ViewDataBinding.<FragmentInterestBinding>inflateInternal(inflater, R.layout.fragment_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentInterestBinding>inflateInternal(inflater, R.layout.fragment_interest, null, false, component);
  }

  public static FragmentInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view was inflated from fragment_interest.
    return (FragmentInterestBinding)bind(component, view, R.layout.fragment_interest);
  }
}
