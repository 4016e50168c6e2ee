/*
 * Concrete binding for item_room_rank_online_account. The constructor maps the view tree into an
 * eighteen-slot array, wraps slot 2 in the included layout's own binding, casts the other slots to
 * their field types, and clears binding tags on the root and on llUserDetail. The layout has no
 * variables, so the rebind cycle only sets and clears a dirty-flag long: invalidateAll sets it,
 * executeBindings zeroes it, and hasPendingBindings tests it.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ItemRoomRankOnlineAccountBindingImpl extends ItemRoomRankOnlineAccountBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The id table covers slots 2 to 17. Slot 0, the root, and slot 1, llUserDetail, are absent from
   * it and are filled from their tags instead.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attendant_brand, 2);
    sViewsWithIds.put(R.id.avatar_layout, 3);
    sViewsWithIds.put(R.id.avatar_iv, 4);
    sViewsWithIds.put(R.id.tv_indicator, 5);
    sViewsWithIds.put(R.id.ll_userinfos, 6);
    sViewsWithIds.put(R.id.nick_tv, 7);
    sViewsWithIds.put(R.id.identity_tv, 8);
    sViewsWithIds.put(R.id.sex_layout, 9);
    sViewsWithIds.put(R.id.sex_iv, 10);
    sViewsWithIds.put(R.id.level_img, 11);
    sViewsWithIds.put(R.id.pretty_tv, 12);
    sViewsWithIds.put(R.id.pay_tag_iv, 13);
    sViewsWithIds.put(R.id.duke_img, 14);
    sViewsWithIds.put(R.id.ll_msg, 15);
    sViewsWithIds.put(R.id.more, 16);
    sViewsWithIds.put(R.id.tv_private_msg, 17);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemRoomRankOnlineAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 18 covers slots 0 to 17: the root, llUserDetail, and the sixteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemRoomRankOnlineAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 2 holds a view, it is wrapped by CommPromotionTagBinding.bind. When slot 2 is
    // empty, null is passed for attendantBrand. The remaining arguments follow base-constructor
    // order, so llUserDetail, the eighth argument, reads from slot 1.
    super(bindingComponent, root, 0
      , bindings[2] != null ? com.selnotor.live.stub.databinding.CommPromotionTagBinding.bind((android.view.View) bindings[2]) : null
      , (android.widget.ImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[17]
      );
    // Clears the tag that placed llUserDetail in slot 1, after its field has already been assigned
    // by the super call.
    this.llUserDetail.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. It is written under the same monitor that hasPendingBindings and
        // executeBindings use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions are applied, so zeroing the flags completes the pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
