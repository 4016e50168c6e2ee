/*
 * Declares the abstract data-binding type for the dialog_anim_setting layout. It exposes two rows,
 * enterLayout and giftLayout, each with its own ToggleButton. Subclasses hand the views to the
 * protected constructor, which passes the component, the root and the observable field count on to
 * ViewDataBinding. Every static inflate and bind overload resolves through ViewDataBinding with
 * this layout's id, using DataBindingUtil's default component when none is given.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.ToggleButton;

public abstract class DialogAnimSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout enterLayout;

  @NonNull
  public final ToggleButton enterToggle;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final ToggleButton giftToggle;

  /**
   * Views arrive by position in the order layout, toggle, layout, toggle. The two RelativeLayouts
   * share a type, as do the two toggles, so a swap still compiles.
   */
  protected DialogAnimSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout enterLayout, ToggleButton enterToggle, RelativeLayout giftLayout,
      ToggleButton giftToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterLayout = enterLayout;
    this.enterToggle = enterToggle;
    this.giftLayout = giftLayout;
    this.giftToggle = giftToggle;
  }

  @NonNull
  public static DialogAnimSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnimSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal decides whether to attach to parent, according to attachToParent.
    return ViewDataBinding.<DialogAnimSettingBinding>inflateInternal(inflater, R.layout.dialog_anim_setting, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAnimSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnimSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<DialogAnimSettingBinding>inflateInternal(inflater, R.layout.dialog_anim_setting, null, false, component);
  }

  public static DialogAnimSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnimSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must be the root of a dialog_anim_setting layout.
    return (DialogAnimSettingBinding)bind(component, view, R.layout.dialog_anim_setting);
  }
}
