/*
 * Base binding for the item_room_gift_st layout that exposes its ConstraintLayout root and five
 * views inside it: two images and three text views. Every inflate and bind path passes
 * R.layout.item_room_gift_st to ViewDataBinding, and overloads without a component first take
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views that the subclass
 * found.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

public abstract class ItemRoomGiftStBinding extends ViewDataBinding {
  /**
   * Also the layout's root view, as the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout giftItemAllLayout;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView giftPriceTv;

  @NonNull
  public final ImageView icGold;

  @NonNull
  public final TextView packageNum;

  /**
   * Parameters are in field order, which differs from the slot numbers used by the subclass for
   * the price text and the gold icon.
   */
  protected ItemRoomGiftStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout giftItemAllLayout, ImageView giftIv, TextView giftNameTv,
      TextView giftPriceTv, ImageView icGold, TextView packageNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftItemAllLayout = giftItemAllLayout;
    this.giftIv = giftIv;
    this.giftNameTv = giftNameTv;
    this.giftPriceTv = giftPriceTv;
    this.icGold = icGold;
    this.packageNum = packageNum;
  }

  @NonNull
  public static ItemRoomGiftStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomGiftStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged to the inflation of item_room_gift_st.
    return ViewDataBinding.<ItemRoomGiftStBinding>inflateInternal(inflater, R.layout.item_room_gift_st, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomGiftStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomGiftStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the view unattached.
    return ViewDataBinding.<ItemRoomGiftStBinding>inflateInternal(inflater, R.layout.item_room_gift_st, null, false, component);
  }

  public static ItemRoomGiftStBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomGiftStBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_room_gift_st and casts the result to this type.
    return (ItemRoomGiftStBinding)bind(component, view, R.layout.item_room_gift_st);
  }
}
