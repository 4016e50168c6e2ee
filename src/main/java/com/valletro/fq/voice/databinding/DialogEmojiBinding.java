/*
 * Declares the abstract data-binding type for the dialog_emoji layout and exposes a ViewPager, a
 * CircleIndicator and a RecyclerView as final fields. Subclasses pass these views to the protected
 * constructor, which forwards the component, the root and the observable field count to
 * ViewDataBinding. Every static inflate and bind overload resolves through ViewDataBinding with
 * dialog_emoji's id. The short forms fill in DataBindingUtil's default component.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.indicator.CircleIndicator;
import com.valletro.fq.voice.R;

public abstract class DialogEmojiBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView rvEmojiBut;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are taken in the order indicator, RecyclerView, ViewPager; because all three types
   * differ, a wrong order fails to compile.
   */
  protected DialogEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator indicator, RecyclerView rvEmojiBut, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.rvEmojiBut = rvEmojiBut;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogEmojiBinding>inflateInternal(inflater, R.layout.dialog_emoji, parent, attachToParent, component);
  }

  @NonNull
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<DialogEmojiBinding>inflateInternal(inflater, R.layout.dialog_emoji, null, false, component);
  }

  public static DialogEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a dialog_emoji layout.
    return (DialogEmojiBinding)bind(component, view, R.layout.dialog_emoji);
  }
}
