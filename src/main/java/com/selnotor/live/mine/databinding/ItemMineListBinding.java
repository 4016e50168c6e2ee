/*
 * Gives typed access to the item_mine_list layout, exposing its image view and two text views as
 * final fields. The concrete class fills these fields from the mapped view array. The inflate and
 * bind overloads fill in DataBindingUtil's default component when none is given, then create the
 * binding for this layout id.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.item_mine_list. It exposes three views and holds no variables.
 */
public abstract class ItemMineListBinding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the mapped views (id item_mine_dot).
   */
  @NonNull
  public final TextView itemMineDot;

  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final TextView mineText;

  /**
   * Views arrive in the order itemMineDot, mineImg, mineText; the concrete class pulls them from
   * slots 3, 1 and 2.
   */
  protected ItemMineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMineDot, ImageView mineImg, TextView mineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMineDot = itemMineDot;
    this.mineImg = mineImg;
    this.mineText = mineText;
  }

  @NonNull
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has an effect with a non-null root; the layout id decides which binding
    // inflateInternal returns.
    return ViewDataBinding.<ItemMineListBinding>inflateInternal(inflater, R.layout.item_mine_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach getRoot() itself.
    return ViewDataBinding.<ItemMineListBinding>inflateInternal(inflater, R.layout.item_mine_list, null, false, component);
  }

  public static ItemMineListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_mine_list layout id mapping to this binding class.
    return (ItemMineListBinding)bind(component, view, R.layout.item_mine_list);
  }
}
