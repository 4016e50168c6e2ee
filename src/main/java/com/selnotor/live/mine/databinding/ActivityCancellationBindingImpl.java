/*
 * Builds the binding for activity_cancellation, whose root is cast to LinearLayout. One pass over
 * the root fills a twelve-slot array: the root goes in slot 0, and the ids listed in sViewsWithIds
 * go in slots 1 to 11. The base constructor receives the views in its own parameter order. A
 * lock-guarded dirty flag records whether a rebind is pending, and the rebind itself only clears
 * that flag.
 */
package com.selnotor.live.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnotor.live.mine.R;

/**
 * Concrete binding for R.layout.activity_cancellation. The root is a LinearLayout and eleven child
 * views are looked up by id.
 */
public class ActivityCancellationBindingImpl extends ActivityCancellationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order follows this list; for example, cancellation_one gets 1, and
        // wallet_check, the next id, gets 2.
        sViewsWithIds.put(R.id.cancellation_one, 1);
        sViewsWithIds.put(R.id.wallet_check, 2);
        sViewsWithIds.put(R.id.ImportantReminder, 3);
        sViewsWithIds.put(R.id.cancell_next, 4);
        sViewsWithIds.put(R.id.cancellation_two, 5);
        sViewsWithIds.put(R.id.tv_areacode, 6);
        sViewsWithIds.put(R.id.nick_tv, 7);
        sViewsWithIds.put(R.id.identity_number, 8);
        sViewsWithIds.put(R.id.tv_sendvercode, 9);
        sViewsWithIds.put(R.id.btn_all, 10);
        sViewsWithIds.put(R.id.cancell_next_two, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancellationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root slot plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCancellationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: ImportantReminder, the first argument, reads bindings[3], and
        // btnAll, the second, reads bindings[10] for R.id.btn_all.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then ties this binding to the root view with setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The binding pass has nothing to apply and only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
