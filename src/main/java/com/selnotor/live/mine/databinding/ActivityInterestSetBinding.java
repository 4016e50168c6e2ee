/*
 * Holds final references to the interest-settings layout's two ToggleButton views, a TextView and
 * a RelativeLayout, and static factories that produce them. Each factory hands
 * R.layout.activity_interest_set to ViewDataBinding, which instantiates the concrete subclass that
 * finds the views and calls the protected constructor. Component-less overloads substitute
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overload with the same
 * shape.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.ToggleButton;

/**
 * Base binding for R.layout.activity_interest_set. It exposes four views and holds no variables.
 */
public abstract class ActivityInterestSetBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton closeRecommend;

  @NonNull
  public final ToggleButton closeSendOrder;

  @NonNull
  public final TextView kaiheiTag;

  @NonNull
  public final RelativeLayout rlSendOrder;

  /**
   * Argument order is by field name (closeRecommend, closeSendOrder, kaiheiTag, rlSendOrder),
   * which differs from the order of the ids in the layout.
   */
  protected ActivityInterestSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton closeRecommend, ToggleButton closeSendOrder, TextView kaiheiTag,
      RelativeLayout rlSendOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeRecommend = closeRecommend;
    this.closeSendOrder = closeSendOrder;
    this.kaiheiTag = kaiheiTag;
    this.rlSendOrder = rlSendOrder;
  }

  /**
   * A null root gives an unparented view. A non-null root with attachToRoot false lends only its
   * layout parameters.
   */
  @NonNull
  public static ActivityInterestSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestSetBinding>inflateInternal(inflater, R.layout.activity_interest_set, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false for attachToRoot.
   */
  @NonNull
  public static ActivityInterestSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestSetBinding>inflateInternal(inflater, R.layout.activity_interest_set, null, false, component);
  }

  public static ActivityInterestSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInterestSetBinding)bind(component, view, R.layout.activity_interest_set);
  }
}
