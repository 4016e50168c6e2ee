/*
 * Declares the single typed handle for item_interest_area and the static factories for a binding
 * of that layout. The inflate overloads end in inflateInternal with R.layout.item_interest_area,
 * and the bind overloads end in the base bind with that id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ItemInterestAreaBindingImpl supplies the TextView through
 * the protected constructor, which stores it once.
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

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.item_interest_area. It exposes one view and holds no variables.
 */
public abstract class ItemInterestAreaBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (item_area), the only child that has a binding slot.
   */
  @NonNull
  public final TextView itemArea;

  protected ItemInterestAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemArea) {
    // The subclass passes 0 for the local field count, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArea = itemArea;
  }

  @NonNull
  public static ItemInterestAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ItemInterestAreaBinding>inflateInternal(inflater, R.layout.item_interest_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemInterestAreaBinding>inflateInternal(inflater, R.layout.item_interest_area, null, false, component);
  }

  public static ItemInterestAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type for item_interest_area.
    return (ItemInterestAreaBinding)bind(component, view, R.layout.item_interest_area);
  }
}
