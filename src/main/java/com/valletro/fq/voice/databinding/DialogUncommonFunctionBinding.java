/*
 * Exposes the two RecyclerViews of R.layout.dialog_uncommon_function and the static methods that
 * produce a binding for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * inflateInternal or the base bind with this layout id. No variables are declared, so callers fill
 * the lists through the view fields directly.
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

import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.dialog_uncommon_function. It exposes two views and holds no variables.
 */
public abstract class DialogUncommonFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMoreMenu;

  @NonNull
  public final RecyclerView rvRoomMenu;

  /**
   * The concrete subclass passes 0 local fields and the two lists it found by id, with rvMoreMenu
   * first.
   */
  protected DialogUncommonFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMoreMenu, RecyclerView rvRoomMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMoreMenu = rvMoreMenu;
    this.rvRoomMenu = rvRoomMenu;
  }

  @NonNull
  public static DialogUncommonFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUncommonFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_uncommon_function and returns the binding tied to the new
    // root; attachToRoot decides whether that root is added to root.
    return ViewDataBinding.<DialogUncommonFunctionBinding>inflateInternal(inflater, R.layout.dialog_uncommon_function, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUncommonFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUncommonFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and no layout params are generated for it.
    return ViewDataBinding.<DialogUncommonFunctionBinding>inflateInternal(inflater, R.layout.dialog_uncommon_function, null, false, component);
  }

  public static DialogUncommonFunctionBinding bind(@NonNull View view) {
    // Returns the binding for a view that is already the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUncommonFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_uncommon_function.
    return (DialogUncommonFunctionBinding)bind(component, view, R.layout.dialog_uncommon_function);
  }
}
