/*
 * Gives typed access to the views of the item_interest layout, plus the static ways to get that
 * access. Every inflate and bind overload ends in a ViewDataBinding call keyed by
 * R.layout.item_interest, and its result is typed or cast to this class. The views that call found
 * reach the protected constructor and are kept in final public fields. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The others pass the caller's
 * component, which may be null.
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
import com.selnotor.live.mine.view.AudioPlayViewBig;

public abstract class ItemInterestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout areaLayout;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView areaTag;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final RelativeLayout gameLayout;

  @NonNull
  public final TextView gameNameTv;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final RelativeLayout giftLl;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final TextView levelTag;

  @NonNull
  public final TextView starAndKhTv;

  @NonNull
  public final AudioPlayViewBig voiceLayout;

  /**
   * Only a subclass calls this, with views already found in the inflated tree. Each argument is
   * stored once in its final field, so a handle cannot point at another view later.
   * _localFieldCount goes to the superclass unchanged.
   */
  protected ItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout areaLayout, TextView areaName, TextView areaTag, ImageView cardBg,
      RelativeLayout gameLayout, TextView gameNameTv, ImageView giftIv, RelativeLayout giftLl,
      RelativeLayout levelLayout, TextView levelName, TextView levelTag, TextView starAndKhTv,
      AudioPlayViewBig voiceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLayout = areaLayout;
    this.areaName = areaName;
    this.areaTag = areaTag;
    this.cardBg = cardBg;
    this.gameLayout = gameLayout;
    this.gameNameTv = gameNameTv;
    this.giftIv = giftIv;
    this.giftLl = giftLl;
    this.levelLayout = levelLayout;
    this.levelName = levelName;
    this.levelTag = levelTag;
    this.starAndKhTv = starAndKhTv;
    this.voiceLayout = voiceLayout;
  }

  /**
   * Inflates under root so the layout gets root's layout params. The new view is attached to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interest, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_interest and binds the result in one step. The
    // explicit type argument gives the return type, so no cast is needed here.
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_interest, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_interest, using the default component.
   */
  public static ItemInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by R.layout.item_interest and returns a plain
    // ViewDataBinding, hence the cast.
    return (ItemInterestBinding)bind(component, view, R.layout.item_interest);
  }
}
