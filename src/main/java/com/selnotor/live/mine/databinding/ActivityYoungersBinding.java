/*
 * Declares the data-binding type for the youngers layout, exposing llNotice, openCloseTv,
 * titleBar, tvPswReset, youngerProtocolTv, youngerStatusIv and youngerStatusTv as public fields.
 * Each inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with layout
 * activity_youngers. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass has to find the
 * views and pass them to the protected constructor.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityYoungersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotice;

  /**
   * Typed as Button, unlike the TextView fields, so the view under this id must be a Button.
   */
  @NonNull
  public final Button openCloseTv;

  @NonNull
  public final TitleToolbar titleBar;

  @NonNull
  public final TextView tvPswReset;

  @NonNull
  public final TextView youngerProtocolTv;

  @NonNull
  public final ImageView youngerStatusIv;

  @NonNull
  public final TextView youngerStatusTv;

  /**
   * Stores the views as given; _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected ActivityYoungersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llNotice, Button openCloseTv, TitleToolbar titleBar, TextView tvPswReset,
      TextView youngerProtocolTv, ImageView youngerStatusIv, TextView youngerStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotice = llNotice;
    this.openCloseTv = openCloseTv;
    this.titleBar = titleBar;
    this.tvPswReset = tvPswReset;
    this.youngerProtocolTv = youngerProtocolTv;
    this.youngerStatusIv = youngerStatusIv;
    this.youngerStatusTv = youngerStatusTv;
  }

  @NonNull
  public static ActivityYoungersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to the inflater, so when it is true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungersBinding>inflateInternal(inflater, R.layout.activity_youngers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the layout root comes back on its own.
    return ViewDataBinding.<ActivityYoungersBinding>inflateInternal(inflater, R.layout.activity_youngers, null, false, component);
  }

  public static ActivityYoungersBinding bind(@NonNull View view) {
    // The undeprecated form; it supplies the default component itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for this view, and the cast narrows the
    // result to this type.
    return (ActivityYoungersBinding)bind(component, view, R.layout.activity_youngers);
  }
}
