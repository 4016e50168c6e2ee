/*
 * Exposes the interest screen's list and title bar as final fields, and offers static factories
 * that inflate R.layout.activity_interest or wrap a view already inflated from it. The factories
 * go through ViewDataBinding, which creates the concrete subclass. That subclass passes the two
 * found views to the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated variants.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * Base binding for R.layout.activity_interest. It exposes two views and holds no variables.
 */
public abstract class ActivityInterestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView interestList;

  @NonNull
  public final TitleToolbar titleBar;

  /**
   * The list comes before the title bar because the parameters are ordered by field name, not by
   * position in the layout.
   */
  protected ActivityInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView interestList, TitleToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestList = interestList;
    this.titleBar = titleBar;
  }

  /**
   * When attachToRoot is true and root is non-null, LayoutInflater adds the inflated view to root.
   * Otherwise root, if given, supplies only layout parameters.
   */
  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false to inflateInternal, so the result stands alone.
   */
  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterestBinding>inflateInternal(inflater, R.layout.activity_interest, null, false, component);
  }

  public static ActivityInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInterestBinding)bind(component, view, R.layout.activity_interest);
  }
}
