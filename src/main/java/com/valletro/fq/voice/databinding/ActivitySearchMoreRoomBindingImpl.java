/*
 * Connects an inflated activity_search_more_room hierarchy to ActivitySearchMoreRoomBinding. The
 * static table gives title_bar slot 1 and refresh_layout slot 2. mapBindings fills a three-slot
 * array with the root in slot 0, and the private constructor casts those slots into the superclass
 * fields. No variables are bound, so mDirtyFlags only marks a pending rebind: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings checks it, always while synchronized on
 * the binding.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;

public class ActivitySearchMoreRoomBindingImpl extends ActivitySearchMoreRoomBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    private final RelativeLayout mboundView0;

    public ActivitySearchMoreRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 counts the two ids plus the root. mapBindings has to run before the chained
        // constructor, because the final superclass fields need its array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMoreRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the refresh layout first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (RefreshLayout) bindings[2]
            , (TitleToolbar) bindings[1]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then links the
        // root to this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This requests the initial binding pass, leaving only bit 0 of the flags set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the method never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need binding. Zeroing the flags is what makes hasPendingBindings
            // return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
