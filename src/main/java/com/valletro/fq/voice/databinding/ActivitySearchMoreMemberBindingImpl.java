/*
 * Wires an inflated activity_search_more_member hierarchy into ActivitySearchMoreMemberBinding.
 * The static id table puts title_bar in slot 1 and refresh_layout in slot 2. mapBindings fills a
 * three-slot array with the root in slot 0, and the private constructor casts the slots into the
 * superclass fields. Since the layout binds no variables, mDirtyFlags only records whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * tests it, each under the binding's lock.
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

public class ActivitySearchMoreMemberBindingImpl extends ActivitySearchMoreMemberBinding  {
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

    public ActivitySearchMoreMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 3 is the two ids plus the root. The array must exist before the chained
        // constructor, because the final superclass fields are filled from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMoreMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the superclass expects the refresh layout before the title
        // bar, which is the reverse of the slot order.
        super(bindingComponent, root, 0
            , (RefreshLayout) bindings[2]
            , (TitleToolbar) bindings[1]
            );
        // The root RelativeLayout comes from slot 0. Its tag is cleared, and setRootTag then links
        // the root to this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first pass and narrows the initial all-ones flags to bit 0.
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
        // No observed fields exist, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs applying. Clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
