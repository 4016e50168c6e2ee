/*
 * Gives typed access to the twelve views of the item_look_me layout. The inflate and bind
 * overloads all end in a ViewDataBinding call keyed by R.layout.item_look_me, whose result is this
 * type with its views filled in through the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the others forward the caller's component, which
 * may be null.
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

public abstract class ItemLookMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView dukeImg;

  @NonNull
  public final TextView followBtn;

  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View itemHeaderBg;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView payTagImg;

  @NonNull
  public final ImageView prettyTv;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView tvLevle;

  /**
   * Only a subclass calls this. The views are stored once in final fields in the order given, and
   * _localFieldCount is passed to the superclass unchanged.
   */
  protected ItemLookMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, ImageView avatarIv, ImageView dukeImg, TextView followBtn, View itemHeaderBg,
      TextView nickTv, ImageView payTagImg, ImageView prettyTv, ImageView sexImage,
      RelativeLayout sexLayout, TextView timeTv, ImageView tvLevle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.avatarIv = avatarIv;
    this.dukeImg = dukeImg;
    this.followBtn = followBtn;
    this.itemHeaderBg = itemHeaderBg;
    this.nickTv = nickTv;
    this.payTagImg = payTagImg;
    this.prettyTv = prettyTv;
    this.sexImage = sexImage;
    this.sexLayout = sexLayout;
    this.timeTv = timeTv;
    this.tvLevle = tvLevle;
  }

  /**
   * root supplies the layout params. The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemLookMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_look_me, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLookMeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_look_me and binds it, and the type argument gives the
    // return type.
    return ViewDataBinding.<ItemLookMeBinding>inflateInternal(inflater, R.layout.item_look_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLookMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_look_me, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLookMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag produce a detached view tree.
    return ViewDataBinding.<ItemLookMeBinding>inflateInternal(inflater, R.layout.item_look_me, null, false, component);
  }

  /**
   * Binds a view already inflated from item_look_me, using the default component.
   */
  public static ItemLookMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLookMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by R.layout.item_look_me and returns the base type, hence the
    // cast.
    return (ItemLookMeBinding)bind(component, view, R.layout.item_look_me);
  }
}
