/*
 * Binds the activity_exchange layout. mapBindings walks the root and drops each view into an
 * 11-slot array using the static id table. The private constructor casts each slot to its type and
 * passes the views to the base class, and a single dirty-flag word records pending work. With no
 * variables or observed fields, setVariable and onFieldChange change nothing and executeBindings
 * only resets the flag.
 */
package com.selnotor.live.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnotor.live.mine.R;

/**
 * Concrete binding for R.layout.activity_exchange. The root is a LinearLayout and ten child views
 * are looked up by id.
 */
public class ActivityExchangeBindingImpl extends ActivityExchangeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and the ids take 1 to 10, which is why the array passed to
        // mapBindings has 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exchange_balance_bg, 1);
        sViewsWithIds.put(R.id.diamond_tv, 2);
        sViewsWithIds.put(R.id.exchange_diamond_iv, 3);
        sViewsWithIds.put(R.id.exchange_diamond_num, 4);
        sViewsWithIds.put(R.id.freeze_diamond_num, 5);
        sViewsWithIds.put(R.id.md_edit, 6);
        sViewsWithIds.put(R.id.all_change, 7);
        sViewsWithIds.put(R.id.coin_tv, 8);
        sViewsWithIds.put(R.id.scale_tv, 9);
        sViewsWithIds.put(R.id.commit_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the base constructor's, not the slot order: allChange is slot 7, coinTv 8,
        // commitTv 10, diamondTv 2, and the two images are 1 and 3. Editing the id table therefore
        // means re-checking each index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings call clears the flag.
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
            // Accepts any id and returns true, though nothing is stored.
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
