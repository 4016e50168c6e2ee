/*
 * Gives typed access to the item_mine_master_task layout. Each inflate or bind call without a
 * component uses DataBindingUtil's default one, then creates the binding for this layout id. The
 * binding exposes no child views, so callers use getRoot() and the ViewDataBinding base.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.item_mine_master_task. It exposes no views and holds no variables.
 */
public abstract class ItemMineMasterTaskBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observed fields; the concrete class passes 0.
   */
  protected ItemMineMasterTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMineMasterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMasterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is only honoured with a non-null root; the layout id picks the binding class to
    // build.
    return ViewDataBinding.<ItemMineMasterTaskBinding>inflateInternal(inflater, R.layout.item_mine_master_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMasterTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMasterTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<ItemMineMasterTaskBinding>inflateInternal(inflater, R.layout.item_mine_master_task, null, false, component);
  }

  public static ItemMineMasterTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMasterTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_mine_master_task mapping to this binding class.
    return (ItemMineMasterTaskBinding)bind(component, view, R.layout.item_mine_master_task);
  }
}
