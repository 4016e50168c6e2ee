/*
 * Declares the data-binding base type for fragment_gift_wall and exposes a LinearLayout, a
 * TextView and a RecyclerView as final fields that the constructor sets. The non-deprecated
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated ones.
 * Those inflate or bind the layout id through ViewDataBinding and cast the result to this type.
 * The field values come from FragmentGiftWallBindingImpl.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.fragment_gift_wall. It exposes three views and holds no variables.
 */
public abstract class FragmentGiftWallBinding extends ViewDataBinding {
  /**
   * Although the name ends in Tv, this field is typed as a LinearLayout.
   */
  @NonNull
  public final LinearLayout dressUpEmptyTv;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete subclass passes the three views it found and 0 for the local field count.
   */
  protected FragmentGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dressUpEmptyTv, TextView giftNum, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dressUpEmptyTv = dressUpEmptyTv;
    this.giftNum = giftNum;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns its binding; root
    // is attached to only when attachToRoot is true.
    return ViewDataBinding.<FragmentGiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentGiftWallBinding>inflateInternal(inflater, R.layout.fragment_gift_wall, null, false, component);
  }

  public static FragmentGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gift_wall.
    return (FragmentGiftWallBinding)bind(component, view, R.layout.fragment_gift_wall);
  }
}
