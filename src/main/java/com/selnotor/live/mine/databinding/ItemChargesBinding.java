/*
 * Gives typed access to the item_charges row: a charge container, two text views, and a recharge
 * tag image. The inflate overloads create the row from that layout, and the bind overloads wrap an
 * existing one. A subclass sets the final fields through the protected constructor.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

public abstract class ItemChargesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout chargeLayout;

  @NonNull
  public final TextView chongzhiTv;

  @NonNull
  public final TextView mdTv;

  @NonNull
  public final ImageView rechargeTag;

  /**
   * Copies the four views into their final fields. Zero local fields are passed because nothing is
   * observed.
   */
  protected ItemChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout chargeLayout, TextView chongzhiTv, TextView mdTv, ImageView rechargeTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeLayout = chargeLayout;
    this.chongzhiTv = chongzhiTv;
    this.mdTv = mdTv;
    this.rechargeTag = rechargeTag;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static ItemChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargesBinding>inflateInternal(inflater, R.layout.item_charges, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and never attaches.
    return ViewDataBinding.<ItemChargesBinding>inflateInternal(inflater, R.layout.item_charges, null, false, component);
  }

  /**
   * Wraps a row already inflated from item_charges instead of inflating again.
   */
  @NonNull
  public static ItemChargesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding to this type.
    return (ItemChargesBinding)bind(component, view, R.layout.item_charges);
  }
}
