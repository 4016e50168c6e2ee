/*
 * Gives a typed handle to the single ImageView of the item_fate_match layout, ivFateMatchTag.
 * Instances come from inflate or bind, and the data binding library builds the concrete subclass
 * that looks up the view and passes it to the protected constructor. The field is final, so it
 * always refers to the view found when the binding was created.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.item_fate_match. It exposes one view and holds no variables.
 */
public abstract class ItemFateMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFateMatchTag;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The image view
   * arrives already looked up.
   */
  protected ItemFateMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFateMatchTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFateMatchTag = ivFateMatchTag;
  }

  /**
   * Uses the default component. The parent supplies layout parameters, and attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static ItemFateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFateMatchBinding>inflateInternal(inflater, R.layout.item_fate_match, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the root and give it sizing.
   */
  @NonNull
  public static ItemFateMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFateMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFateMatchBinding>inflateInternal(inflater, R.layout.item_fate_match, null, false, component);
  }

  /**
   * view must be the root of an item_fate_match layout, since the overload below casts the
   * library's result to this class.
   */
  public static ItemFateMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFateMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFateMatchBinding)bind(component, view, R.layout.item_fate_match);
  }
}
