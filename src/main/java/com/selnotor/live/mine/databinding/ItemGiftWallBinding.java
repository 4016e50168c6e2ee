/*
 * Declares typed handles for the six views of item_gift_wall and the static factories that produce
 * a binding of that layout. Every inflate path ends in inflateInternal with
 * R.layout.item_gift_wall, and every bind path ends in the base bind with that id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). ItemGiftWallBindingImpl finds the
 * views by id and passes them to the protected constructor, which stores each in its final field.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.item_gift_wall. It exposes six views and holds no variables.
 */
public abstract class ItemGiftWallBinding extends ViewDataBinding {
  /**
   * Filled from slot 6 (gift_count), which is the last id in the layout.
   */
  @NonNull
  public final TextView giftCount;

  /**
   * Filled from slot 5 (gift_count_layout); it holds a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout giftCountLayout;

  /**
   * Filled from slot 4 (gift_holder); it is typed as a plain View.
   */
  @NonNull
  public final View giftHolder;

  /**
   * Filled from slot 1 (gift_iv).
   */
  @NonNull
  public final ImageView giftIv;

  /**
   * Filled from slot 2 (name_tv).
   */
  @NonNull
  public final TextView nameTv;

  /**
   * Filled from slot 3 (number_tv).
   */
  @NonNull
  public final TextView numberTv;

  protected ItemGiftWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftCount, RelativeLayout giftCountLayout, View giftHolder, ImageView giftIv,
      TextView nameTv, TextView numberTv) {
    // The subclass passes a local field count of 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCount = giftCount;
    this.giftCountLayout = giftCountLayout;
    this.giftHolder = giftHolder;
    this.giftIv = giftIv;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and may be null.
    return ViewDataBinding.<ItemGiftWallBinding>inflateInternal(inflater, R.layout.item_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ItemGiftWallBinding>inflateInternal(inflater, R.layout.item_gift_wall, null, false, component);
  }

  public static ItemGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type registered for item_gift_wall.
    return (ItemGiftWallBinding)bind(component, view, R.layout.item_gift_wall);
  }
}
