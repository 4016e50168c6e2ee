/*
 * Turns an inflated interest-settings tree into a binding. mapBindings walks the tree and drops
 * each view whose id is in the static table into that slot, with the root at slot 0. The private
 * constructor casts the slots into the base fields. Only a dirty flag changes afterwards:
 * invalidateAll sets it and requests a rebind, hasPendingBindings checks it, and executeBindings
 * zeroes it.
 */
package com.selnotor.live.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnotor.live.mine.R;

/**
 * Concrete binding for R.layout.activity_interest_set. The root is a LinearLayout and four child
 * views are looked up by id.
 */
public class ActivityInterestSetBindingImpl extends ActivityInterestSetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 follow the order the ids are listed here, leaving 0 to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_recommend, 1);
        sViewsWithIds.put(R.id.rl_send_order, 2);
        sViewsWithIds.put(R.id.kaihei_tag, 3);
        sViewsWithIds.put(R.id.close_send_order, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInterestSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityInterestSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // closeSendOrder is passed second but reads bindings[4], since R.id.close_send_order was
        // put last in the table. Each cast must match the slot's view type, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.selnotor.live.stub.view.ToggleButton) bindings[1]
            , (com.selnotor.live.stub.view.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping and then stores this binding on root through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
