/*
 * Concrete binding for activity_noble_right. mapBindings fills a 4-slot array from the inflated
 * tree (the root plus three views with ids), the constructor casts the slots into the parent
 * fields, and a single dirty flag drives a binding pass that has no views to update.
 */
package com.selnotor.live.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

public class ActivityNobleRightBindingImpl extends ActivityNobleRightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids map to slots 1 to 3 and slot 0 is the root. btn_rank_anonymous takes slot 2 and
    // btn_online_anonymous slot 3, so the constructor passes bindings[3] first, for the online
    // field.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.btn_rank_anonymous, 2);
    sViewsWithIds.put(R.id.btn_online_anonymous, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNobleRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityNobleRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.selnotor.live.stub.view.ToggleButton) bindings[3]
        , (com.selnotor.live.stub.view.ToggleButton) bindings[2]
        , (com.selnotor.live.stub.view.TitleToolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // setRootTag records this binding on root so it can be looked up from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1L is the only one this layout uses, and requestRebind then schedules a pass that
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until executeBindings resets the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view depends on a variable, so resetting the flags is the whole pass.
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
