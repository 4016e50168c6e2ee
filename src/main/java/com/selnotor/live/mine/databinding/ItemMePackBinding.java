/*
 * Gives typed access to the six views of the item_me_pack layout. Each inflate or bind overload
 * ends in a ViewDataBinding call keyed by R.layout.item_me_pack, and the views it finds are handed
 * to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the rest forward the given component, which may be
 * null.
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

public abstract class ItemMePackBinding extends ViewDataBinding {
  @NonNull
  public final TextView giftCount;

  @NonNull
  public final RelativeLayout giftCountLayout;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final RelativeLayout giftLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  /**
   * Only a subclass calls this. Each view is stored once in a final field, and _localFieldCount
   * goes to the superclass unchanged.
   */
  protected ItemMePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giftCount, RelativeLayout giftCountLayout, ImageView giftIv, RelativeLayout giftLl,
      TextView nameTv, TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftCount = giftCount;
    this.giftCountLayout = giftCountLayout;
    this.giftIv = giftIv;
    this.giftLl = giftLl;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
  }

  /**
   * root gives the layout params. The view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static ItemMePackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_me_pack, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMePackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_me_pack and returns the typed binding.
    return ViewDataBinding.<ItemMePackBinding>inflateInternal(inflater, R.layout.item_me_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMePackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must put the returned root into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_me_pack, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give a free-standing view tree.
    return ViewDataBinding.<ItemMePackBinding>inflateInternal(inflater, R.layout.item_me_pack, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_me_pack, with the default component.
   */
  public static ItemMePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMePackBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by R.layout.item_me_pack and returns the base type, so it is
    // cast.
    return (ItemMePackBinding)bind(component, view, R.layout.item_me_pack);
  }
}
