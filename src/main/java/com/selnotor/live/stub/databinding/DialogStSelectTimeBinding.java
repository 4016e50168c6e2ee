/*
 * Gives typed handles to the five text views of the dialog_st_select_time layout, plus static
 * entry points that create them. Callers either inflate the layout with inflate or wrap a root
 * that is already inflated with bind. Both routes go through the data binding library, which
 * builds the concrete subclass and passes the views into the protected constructor. The fields are
 * final and set once there, so each keeps pointing at the same view for the binding's lifetime.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_st_select_time. It exposes five views and holds no variables.
 */
public abstract class DialogStSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView permanentTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final TextView threeTv;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * already looked up, and each is stored in the field of the same name.
   */
  protected DialogStSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, TextView oneTv, TextView permanentTv, TextView sixTv, TextView threeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.oneTv = oneTv;
    this.permanentTv = permanentTv;
    this.sixTv = sixTv;
    this.threeTv = threeTv;
  }

  /**
   * Uses the library's default component. Passing a parent with attachToRoot false lets the layout
   * root take its layout parameters from that parent without being added to it.
   */
  @NonNull
  public static DialogStSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_st_select_time, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container, so the
   * caller must supply sizing when adding the view.
   */
  @NonNull
  public static DialogStSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_st_select_time, null, false, component);
  }

  /**
   * view must be the root of an inflated dialog_st_select_time layout. The cast in the overload
   * below depends on the library returning this class for that layout id.
   */
  public static DialogStSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStSelectTimeBinding)bind(component, view, R.layout.dialog_st_select_time);
  }
}
