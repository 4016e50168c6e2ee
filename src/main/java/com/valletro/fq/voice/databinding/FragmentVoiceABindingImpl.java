/*
 * Binds fragment_voice_a. A static table assigns each of ten child ids a slot, mapBindings fills
 * an array of eleven, and the constructor passes the slots to the base in field order while
 * keeping slot 0 privately as the RelativeLayout root view. There are no variables or observed
 * fields, so a rebind only clears the dirty flag that invalidateAll sets.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.WrapRefreshLayout;
import com.youth.banner.Banner;

public class FragmentVoiceABindingImpl extends FragmentVoiceABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order in this table, from title_layout as 1 to empty_retry as 10.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.iv_search_main, 2);
        sViewsWithIds.put(R.id.room_iv, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.empty_layout, 8);
        sViewsWithIds.put(R.id.empty_img, 9);
        sViewsWithIds.put(R.id.empty_retry, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentVoiceABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = ten listed ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base's alphabetical parameters; banner, the first
        // argument, is slot 5.
        super(bindingComponent, root, 0
            , (Banner) bindings[5]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[10]
            , (ImageView) bindings[2]
            , (WrapRefreshLayout) bindings[4]
            , (ImageView) bindings[3]
            , (WhaleTrendsTabView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (ViewPager) bindings[7]
            );
        // Slot 0 has no public field and is kept here only so its tag can be cleared before
        // setRootTag marks the root.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single nonzero bit is enough to report pending bindings, and requestRebind
                // schedules executeBindings to clear it.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock, and this is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
