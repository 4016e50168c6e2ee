/*
 * Declares the data-binding base type for fragment_dress_up_b_st and exposes a RecyclerView, a
 * TextView and an SVGAImageView as final fields set by the constructor. The non-deprecated inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * inflate or bind the layout id through ViewDataBinding and cast the result to this type. The
 * field values come from FragmentDressUpBStBindingImpl.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.fragment_dress_up_b_st. It exposes three views and holds no variables.
 */
public abstract class FragmentDressUpBStBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView heardRv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final SVGAImageView svgaIv;

  /**
   * The concrete subclass passes the three views it found and 0 for the local field count.
   */
  protected FragmentDressUpBStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView heardRv, TextView submitTv, SVGAImageView svgaIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heardRv = heardRv;
    this.submitTv = submitTv;
    this.svgaIv = svgaIv;
  }

  @NonNull
  public static FragmentDressUpBStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressUpBStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding made
    // for it; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentDressUpBStBinding>inflateInternal(inflater, R.layout.fragment_dress_up_b_st, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressUpBStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDressUpBStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so getRoot() must be added to a hierarchy by
    // the caller.
    return ViewDataBinding.<FragmentDressUpBStBinding>inflateInternal(inflater, R.layout.fragment_dress_up_b_st, null, false, component);
  }

  public static FragmentDressUpBStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressUpBStBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if that view was inflated from
    // fragment_dress_up_b_st.
    return (FragmentDressUpBStBinding)bind(component, view, R.layout.fragment_dress_up_b_st);
  }
}
