/*
 * Declares the data-binding base type for dialog_area_code_select_st and exposes its wheel and two
 * text views as final fields that the constructor sets once. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * the layout id through ViewDataBinding and cast the result to this type. The views themselves
 * come from the concrete subclass in DialogAreaCodeSelectStBindingImpl.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.dialog_area_code_select_st. It exposes three views and holds no
 * variables.
 */
public abstract class DialogAreaCodeSelectStBinding extends ViewDataBinding {
  @NonNull
  public final WheelView areacodeWheel;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView ensureTv;

  /**
   * The concrete subclass calls this with the views it found and a local field count of 0.
   */
  protected DialogAreaCodeSelectStBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WheelView areacodeWheel, TextView cancelTv, TextView ensureTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areacodeWheel = areacodeWheel;
    this.cancelTv = cancelTv;
    this.ensureTv = ensureTv;
  }

  @NonNull
  public static DialogAreaCodeSelectStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaCodeSelectStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding made
    // for it; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<DialogAreaCodeSelectStBinding>inflateInternal(inflater, R.layout.dialog_area_code_select_st, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAreaCodeSelectStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaCodeSelectStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<DialogAreaCodeSelectStBinding>inflateInternal(inflater, R.layout.dialog_area_code_select_st, null, false, component);
  }

  public static DialogAreaCodeSelectStBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAreaCodeSelectStBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if that view was inflated from
    // dialog_area_code_select_st.
    return (DialogAreaCodeSelectStBinding)bind(component, view, R.layout.dialog_area_code_select_st);
  }
}
