/*
 * Holds the eight views of the item_room_srarch_bank layout and provides its inflate and bind
 * entry points. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated forms that take an Object. Those forms give ViewDataBinding the
 * R.layout.item_room_srarch_bank id, which selects the concrete binding. A subclass locates the
 * views and stores them through the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public abstract class ItemRoomSrarchBankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView bannedTv;

  @NonNull
  public final TextView kickOutTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final TextView uidTv;

  /**
   * The subclass gives the views in this parameter order, which is alphabetical by field name and
   * unrelated to their position in the layout. _localFieldCount is passed to ViewDataBinding, and
   * ItemRoomSrarchBankBindingImpl passes 0.
   */
  protected ItemRoomSrarchBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView bannedTv, TextView kickOutTv, LinearLayout nameLayout,
      TextView nameTv, ImageView sexImage, RelativeLayout sexLayout, TextView uidTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.bannedTv = bannedTv;
    this.kickOutTv = kickOutTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.sexImage = sexImage;
    this.sexLayout = sexLayout;
    this.uidTv = uidTv;
  }

  @NonNull
  public static ItemRoomSrarchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_srarch_bank, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRoomSrarchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // ViewDataBinding chooses the binding from R.layout.item_room_srarch_bank, so this id has to
    // match this class for the returned object to have this type.
    return ViewDataBinding.<ItemRoomSrarchBankBinding>inflateInternal(inflater, R.layout.item_room_srarch_bank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemRoomSrarchBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_room_srarch_bank, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRoomSrarchBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<ItemRoomSrarchBankBinding>inflateInternal(inflater, R.layout.item_room_srarch_bank, null, false, bindingComponent);
  }

  public static ItemRoomSrarchBankBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemRoomSrarchBankBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.item_room_srarch_bank.
    return (ItemRoomSrarchBankBinding)bind(bindingComponent, view, R.layout.item_room_srarch_bank);
  }
}
