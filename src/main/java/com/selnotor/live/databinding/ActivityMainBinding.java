/*
 * Abstract data-binding class for the activity_main layout, exposing seven views as public final
 * fields that a subclass constructor sets. Every static inflate and bind overload passes
 * R.layout.activity_main and a binding component to ViewDataBinding's inflateInternal or bind,
 * then casts the result. The overloads without a component argument use DataBindingUtil's default
 * one.
 */
package com.selnotor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selnotor.live.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final TextView mineUnreadMsg;

  public final BottomNavigationView navigation;

  public final RelativeLayout sideMessageFloat;

  public final TextView tag;

  public final ImageView topImg;

  public final TextView unreadMsg;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored unchecked, so the
   * subclass decides what each field holds.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView mineUnreadMsg, BottomNavigationView navigation,
      RelativeLayout sideMessageFloat, TextView tag, ImageView topImg, TextView unreadMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mineUnreadMsg = mineUnreadMsg;
    this.navigation = navigation;
    this.sideMessageFloat = sideMessageFloat;
    this.tag = tag;
    this.topImg = topImg;
    this.unreadMsg = unreadMsg;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casts whatever binding the library builds for activity_main to this type.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated activity_main view using the default component.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The argument order differs from this method's: the component comes first, then the view and
    // the layout id.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
