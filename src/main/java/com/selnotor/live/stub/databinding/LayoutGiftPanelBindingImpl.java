/*
 * Concrete binding for layout_gift_panel, whose only bound view is the root GiftPanelView. There
 * is no id map and there are no variables, so mapBindings fills a single slot. The rebind cycle
 * only raises and clears a dirty flag through invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.selnotor.live.stub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutGiftPanelBindingImpl extends LayoutGiftPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids are mapped, since the root is the only view tracked.
        sViewsWithIds = null;
    }

    public LayoutGiftPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is needed: the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutGiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selnotor.live.stub.dialog.GiftPanelView) bindings[0]
            );
        // presentView is the root here, so its plain tag is cleared before setRootTag records the
        // binding on it.
        this.presentView.setTag(null);
        setRootTag(root);
        // Narrows the all-bits-set initial flag to 1 and requests the rebind; executeBindings
        // later sets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
