/*
 * Concrete binding for item_room_invite_online. Its constructor maps the view tree into a
 * nine-slot array, hands the slots to the base constructor in field order, and then marks the
 * binding dirty. The layout declares no variables, so the rebind cycle only manages one dirty-flag
 * long. invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ItemRoomInviteOnlineBindingImpl extends ItemRoomInviteOnlineBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child's view id to its slot in the bindings array. Slot 0 holds the root, so this
   * table fills slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_iv, 1);
    sViewsWithIds.put(R.id.tv_indicator, 2);
    sViewsWithIds.put(R.id.ll_userinfos, 3);
    sViewsWithIds.put(R.id.nick_tv, 4);
    sViewsWithIds.put(R.id.sex_iv, 5);
    sViewsWithIds.put(R.id.level_img, 6);
    sViewsWithIds.put(R.id.pretty_tv, 7);
    sViewsWithIds.put(R.id.address_tv, 8);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemRoomInviteOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 9 covers the root plus the eight identified children. sIncludes is null, so no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemRoomInviteOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order. For example, addressTv comes
    // first but lives in slot 8, while tvIndicator is last and lives in slot 2. A local field
    // count of 0 means no observable fields are watched.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[8]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag so it carries no binding marker before setRootTag records this binding
    // on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. The flag is written under the same monitor that hasPendingBindings
        // and executeBindings use to read and clear it.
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
    // There are no variables, so any id is reported as set and nothing changes.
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
        // No view is written to, so clearing the flags is the whole binding pass. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
