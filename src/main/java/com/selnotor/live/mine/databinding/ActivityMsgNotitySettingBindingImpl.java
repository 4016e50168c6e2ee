/*
 * Builds the concrete binding for activity_msg_notity_setting. mapBindings walks the inflated tree
 * into a 14-slot array, the private constructor casts each slot into its parent field, and the
 * dirty-flag methods run the rebind cycle. setVariable accepts and ignores any variable, and no
 * field is observed, so a binding pass does nothing beyond clearing the flag.
 */
package com.selnotor.live.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

public class ActivityMsgNotitySettingBindingImpl extends ActivityMsgNotitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.msg_notice, 2);
    sViewsWithIds.put(R.id.msg_party_invite, 3);
    sViewsWithIds.put(R.id.send_order_rl, 4);
    sViewsWithIds.put(R.id.send_order_invite, 5);
    sViewsWithIds.put(R.id.msg_notice_iva, 6);
    sViewsWithIds.put(R.id.folder_tag, 7);
    sViewsWithIds.put(R.id.rl_fold_msg, 8);
    sViewsWithIds.put(R.id.tv_fold_msg, 9);
    sViewsWithIds.put(R.id.close_fold_msg, 10);
    sViewsWithIds.put(R.id.rl_fate_msg, 11);
    sViewsWithIds.put(R.id.tv_fate_msg, 12);
    sViewsWithIds.put(R.id.close_fate_msg, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMsgNotitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityMsgNotitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
    // returns false. For example, close_fate_msg is put in slot 13, so bindings[13] becomes
    // closeFateMsg.
    super(bindingComponent, root, 0
        , (com.selnotor.live.stub.view.ToggleButton) bindings[13]
        , (com.selnotor.live.stub.view.ToggleButton) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (com.selnotor.live.stub.view.ToggleButton) bindings[2]
        , (com.selnotor.live.stub.view.ToggleButton) bindings[6]
        , (com.selnotor.live.stub.view.ToggleButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.selnotor.live.stub.view.ToggleButton) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.selnotor.live.stub.view.TitleToolbar) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // setRootTag stores this binding on root, so ViewDataBinding.getBinding(root) can return it
    // later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaving the flags set here makes sure one binding pass runs after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this layout uses, and setting it marks everything as needing a
        // rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flags are read under the same lock the writers use, so a value set on another thread is
    // seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags under the lock ends the pending state that hasPendingBindings reports.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
