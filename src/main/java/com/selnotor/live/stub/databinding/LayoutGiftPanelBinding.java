/*
 * Exposes the panel view at the root of the layout_gift_panel layout and provides the inflate and
 * bind entry points for it. Each entry resolves to ViewDataBinding with
 * R.layout.layout_gift_panel. The concrete subclass picked at runtime passes the panel view up,
 * and this class keeps it in one final field. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;
import com.selnotor.live.stub.dialog.GiftPanelView;

public abstract class LayoutGiftPanelBinding extends ViewDataBinding {
  /**
   * This is the same object as the root view; the subclass takes it from slot 0 of its binding
   * array.
   */
  @NonNull
  public final GiftPanelView presentView;

  protected LayoutGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GiftPanelView presentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.presentView = presentView;
  }

  @NonNull
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the inflated view; attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<LayoutGiftPanelBinding>inflateInternal(inflater, R.layout.layout_gift_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGiftPanelBinding>inflateInternal(inflater, R.layout.layout_gift_panel, null, false, component);
  }

  public static LayoutGiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_gift_panel, because the runtime chooses the
    // binding class by this layout id.
    return (LayoutGiftPanelBinding)bind(component, view, R.layout.layout_gift_panel);
  }
}
