/*
 * Gives typed access to the item_payment_channel layout. It exposes the channel name text, the
 * selected-state image and the row's LinearLayout as final fields, which the concrete class fills
 * from the mapped views. The inflate and bind overloads use DataBindingUtil's default component
 * when none is passed, then build the binding for this layout id.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.item_payment_channel. It exposes three views and holds no variables.
 */
public abstract class ItemPaymentChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView channelNameTv;

  @NonNull
  public final ImageView channelSelectedIv;

  /**
   * This is the layout's root (slot 0 in the concrete class), so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout paymentChannelItem;

  /**
   * The views arrive as channelNameTv, channelSelectedIv, paymentChannelItem; the concrete class
   * takes them from slots 1, 2 and 0.
   */
  protected ItemPaymentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelNameTv, ImageView channelSelectedIv, LinearLayout paymentChannelItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelNameTv = channelNameTv;
    this.channelSelectedIv = channelSelectedIv;
    this.paymentChannelItem = paymentChannelItem;
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root.
    return ViewDataBinding.<ItemPaymentChannelBinding>inflateInternal(inflater, R.layout.item_payment_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ItemPaymentChannelBinding>inflateInternal(inflater, R.layout.item_payment_channel, null, false, component);
  }

  public static ItemPaymentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the item_payment_channel layout id mapping to this binding class.
    return (ItemPaymentChannelBinding)bind(component, view, R.layout.item_payment_channel);
  }
}
