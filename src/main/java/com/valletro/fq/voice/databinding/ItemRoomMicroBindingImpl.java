/*
 * Concrete binding for item_room_micro. The constructor collects the root and fifteen identified
 * children into a sixteen-slot array, casts each slot to the type its base-class field expects,
 * and marks the binding dirty. The layout has no variables, so binding work is limited to a
 * dirty-flag long that invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ItemRoomMicroBindingImpl extends ItemRoomMicroBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 1 to 15, with slot 0 reserved for the root. For example, wave_view goes
   * to slot 1 and nick_tv to slot 15.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wave_view, 1);
    sViewsWithIds.put(R.id.avatar_iv_bg, 2);
    sViewsWithIds.put(R.id.send_gift_gb, 3);
    sViewsWithIds.put(R.id.avatar_iv, 4);
    sViewsWithIds.put(R.id.micro_heart_icon, 5);
    sViewsWithIds.put(R.id.micro_xd_tv, 6);
    sViewsWithIds.put(R.id.pretty_avatar_svga, 7);
    sViewsWithIds.put(R.id.anim_iv, 8);
    sViewsWithIds.put(R.id.lock_iv, 9);
    sViewsWithIds.put(R.id.user_star, 10);
    sViewsWithIds.put(R.id.skip_tv, 11);
    sViewsWithIds.put(R.id.gift_iv, 12);
    sViewsWithIds.put(R.id.forbid_micro, 13);
    sViewsWithIds.put(R.id.gift_micro, 14);
    sViewsWithIds.put(R.id.nick_tv, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemRoomMicroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 16 is one root slot plus the fifteen entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemRoomMicroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in base-constructor order. For example, animIv comes first and is read from
    // slot 8, while waveView comes last and is read from slot 1. Each cast must match the view
    // class declared in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
      , (com.valletro.fq.voice.view.MicroAnimView) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[15]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
      , (android.widget.ImageView) bindings[3]
      , (com.selnotor.live.stub.view.SkipTextView) bindings[11]
      , (android.widget.ImageView) bindings[10]
      , (com.valletro.fq.core.view.WaveView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the marker tag from the root before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0 under the shared monitor, then asks for a rebind.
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
    // There is nothing to store, so every variable id is accepted unchanged.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags to zero is the entire pass, because no view receives an expression
        // value.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
