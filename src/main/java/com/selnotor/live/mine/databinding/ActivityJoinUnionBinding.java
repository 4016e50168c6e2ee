/*
 * Exposes final references to nine views of the join-union layout, including a CheckBox, an
 * EditText and two LinearLayout groups, plus static factories. Every factory passes
 * R.layout.activity_join_union to ViewDataBinding, which constructs the concrete subclass. That
 * subclass locates the views and feeds them to the protected constructor in field-name order.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_join_union. It exposes nine views and holds no variables.
 */
public abstract class ActivityJoinUnionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeDynamicCh;

  @NonNull
  public final LinearLayout applyUnionLl;

  @NonNull
  public final TextView appointmentTv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final EditText unionIdEt;

  @NonNull
  public final LinearLayout unionInfo;

  @NonNull
  public final TextView unionName;

  @NonNull
  public final TextView unionState;

  /**
   * The parameters run alphabetically by field (agreeDynamicCh through unionState), not in layout
   * order, so cancel comes fourth even though its view is mapped last.
   */
  protected ActivityJoinUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeDynamicCh, LinearLayout applyUnionLl, TextView appointmentTv, TextView cancel,
      TextView commitTv, EditText unionIdEt, LinearLayout unionInfo, TextView unionName,
      TextView unionState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeDynamicCh = agreeDynamicCh;
    this.applyUnionLl = applyUnionLl;
    this.appointmentTv = appointmentTv;
    this.cancel = cancel;
    this.commitTv = commitTv;
    this.unionIdEt = unionIdEt;
    this.unionInfo = unionInfo;
    this.unionName = unionName;
    this.unionState = unionState;
  }

  /**
   * A non-null root with attachToRoot false contributes only layout parameters. With true, the new
   * view is also added to root.
   */
  @NonNull
  public static ActivityJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinUnionBinding>inflateInternal(inflater, R.layout.activity_join_union, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityJoinUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinUnionBinding>inflateInternal(inflater, R.layout.activity_join_union, null, false, component);
  }

  public static ActivityJoinUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinUnionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinUnionBinding)bind(component, view, R.layout.activity_join_union);
  }
}
