/*
 * Concrete binding for activity_profile that also owns a nested binding for
 * include_profile_user_info. Using sIncludes, mapBindings fills a 20-slot array and puts the
 * nested binding in slot 2. The constructor then registers it with setContainedBinding, so rebind
 * requests from the child reach this binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on infoLayout, which keeps parent and child in step.
 */
package com.selnotor.live.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.BR;
import com.selnotor.live.mine.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size of 20 equals the slot count passed to mapBindings. setIncludes(1, ...) says that
    // the view in slot 1, the CollapsingToolbarLayout, contains an include of
    // include_profile_user_info whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, 
            new String[] {"include_profile_user_info"},
            new int[] {2},
            new int[] {com.selnotor.live.mine.R.layout.include_profile_user_info});
    // Slots 3 to 19 are views found by id. Slots 0 to 2 are the root, the include's parent and the
    // include itself, so none of them appears here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_topic, 3);
    sViewsWithIds.put(R.id.toolbar_topic, 4);
    sViewsWithIds.put(R.id.iv_back_topic, 5);
    sViewsWithIds.put(R.id.operate_ll, 6);
    sViewsWithIds.put(R.id.operate_iv, 7);
    sViewsWithIds.put(R.id.tab_layout, 8);
    sViewsWithIds.put(R.id.relativeLayout, 9);
    sViewsWithIds.put(R.id.view_pager, 10);
    sViewsWithIds.put(R.id.account_state_ll, 11);
    sViewsWithIds.put(R.id.title_bar, 12);
    sViewsWithIds.put(R.id.account_state_tv, 13);
    sViewsWithIds.put(R.id.btn_bottom, 14);
    sViewsWithIds.put(R.id.to_follow_tv, 15);
    sViewsWithIds.put(R.id.un_follow_tv, 16);
    sViewsWithIds.put(R.id.chat_layout, 17);
    sViewsWithIds.put(R.id.tv_areacode, 18);
    sViewsWithIds.put(R.id.side_message_float, 19);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves index 0 for infoLayout, which is why onFieldChange handles
    // only localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[17]
        , (com.selnotor.live.mine.databinding.IncludeProfileUserInfoBinding) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[19]
        , (com.valletro.fq.core.view.WhaleTrendsTabView) bindings[8]
        , (com.selnotor.live.stub.view.TitleToolbar) bindings[12]
        , (android.widget.RelativeLayout) bindings[15]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[18]
        , (android.widget.RelativeLayout) bindings[16]
        , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
    // This registers this binding as infoLayout's container, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(this.infoLayout);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The include's parent view had its tag cleared here.
    this.toolbarLayoutTopic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1, this binding's own state, and flag 0 is kept for infoLayout changes. The
        // child is invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    infoLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with work outstanding counts as pending for the parent too, even when this binding's
    // own flags are zero.
    if (infoLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner means the included layout observes with the same lifecycle as this one.
    infoLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInfoLayout((com.selnotor.live.mine.databinding.IncludeProfileUserInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInfoLayout(com.selnotor.live.mine.databinding.IncludeProfileUserInfoBinding InfoLayout, int fieldId) {
    // Only a whole-binding change (BR._all) sets flag 0 and reports the change as handled, and any
    // other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared before the work starts, so a change that arrives during the pass
      // sets new flags and leaves the binding pending again.
      mDirtyFlags = 0;
    }
    // The nested binding's pending work runs as part of this pass, after this binding's flags are
    // cleared.
    executeBindingsOn(infoLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): InfoLayout
      flag 1 (0x2L): null
    flag mapping end*/
}
