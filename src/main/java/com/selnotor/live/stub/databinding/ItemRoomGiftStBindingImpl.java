/*
 * Binds the item_room_gift_st layout, whose ConstraintLayout root is itself one of the exposed
 * fields, together with five mapped child views. mapBindings fills a six-slot array from
 * sViewsWithIds, and the private constructor passes the slots in the base constructor's order.
 * mDirtyFlags, held under this object's lock, ties invalidateAll, hasPendingBindings and
 * executeBindings together.
 */
package com.selnotor.live.stub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnotor.live.stub.R;

public class ItemRoomGiftStBindingImpl extends ItemRoomGiftStBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The five children take slots 1 to 5 in this order, leaving slot 0 for the root.
        sViewsWithIds.put(R.id.gift_iv, 1);
        sViewsWithIds.put(R.id.gift_name_tv, 2);
        sViewsWithIds.put(R.id.ic_gold, 3);
        sViewsWithIds.put(R.id.gift_price_tv, 4);
        sViewsWithIds.put(R.id.package_num, 5);
    }

    public ItemRoomGiftStBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRoomGiftStBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes giftItemAllLayout, so no separate root field is kept; giftPriceTv takes
        // bindings[4] and icGold takes bindings[3] to match the parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root is reached through the base field here; its tag is cleared before setRootTag
        // stores this binding.
        this.giftItemAllLayout.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all ones to 1 and requests a rebind.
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view values to set, executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
