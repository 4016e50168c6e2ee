/*
 * Implements the dialog_empty_mp binding by finding its views once, when constructed. mapBindings
 * walks the tree into an eleven-slot array, with slot 0 for the LinearLayout root and slots 1 to
 * 10 filled through sViewsWithIds. The private constructor reorders those slots into the base
 * constructor's parameter order. No variables exist, so the cycle of invalidateAll, requestRebind
 * and executeBindings only sets and clears mDirtyFlags.
 */
package com.selnotor.live.stub.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnotor.live.stub.R;

/**
 * Concrete binding for R.layout.dialog_empty_mp. The root is a LinearLayout and ten child views are
 * looked up by id.
 */
public class DialogEmptyMpBindingImpl extends DialogEmptyMpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns a view id its array index. A view found with that id is stored there,
        // so every index must match a cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.one_tv, 1);
        sViewsWithIds.put(R.id.line_one, 2);
        sViewsWithIds.put(R.id.two_tv, 3);
        sViewsWithIds.put(R.id.three_tv, 4);
        sViewsWithIds.put(R.id.is_disabled_tv, 5);
        sViewsWithIds.put(R.id.clear_part_tv, 6);
        sViewsWithIds.put(R.id.clear_all_tv, 7);
        sViewsWithIds.put(R.id.cancel_time_tv, 8);
        sViewsWithIds.put(R.id.line_cancel_time, 9);
        sViewsWithIds.put(R.id.cancel_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogEmptyMpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus the ten ids put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogEmptyMpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are in field order, so indices jump around. For example, cancelTimeTv takes
        // slot 8 from cancel_time_tv, cancelTv takes slot 10, and lineCancelTime is cast only to
        // View from slot 9. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from the view returns this instance.
        setRootTag(root);
        // Marks the first, empty, pass as pending after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value of mDirtyFlags with 1, so hasPendingBindings
                // stays true until executeBindings runs. The lock guards all access to the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset. The layout has no expressions to apply to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
