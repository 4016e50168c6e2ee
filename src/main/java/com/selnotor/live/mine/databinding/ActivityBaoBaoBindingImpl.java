/*
 * Builds the binding for activity_bao_bao, whose root is cast to RelativeLayout. One pass over the
 * root collects each view whose id appears in sViewsWithIds into an array slot, and those slots go
 * to the base constructor. A single long of dirty flags tracks whether a rebind is pending.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock. There are no variables or observed fields, so a rebind changes no view.
 */
package com.selnotor.live.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnotor.live.mine.R;

/**
 * Concrete binding for R.layout.activity_bao_bao. The root is a RelativeLayout and thirteen child
 * views are looked up by id.
 */
public class ActivityBaoBaoBindingImpl extends ActivityBaoBaoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * thirteen ids use slots 1 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.baobao_header, 1);
        sViewsWithIds.put(R.id.avatar_border_layout, 2);
        sViewsWithIds.put(R.id.avatar_border_bg, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.pretty_avatar_iv, 5);
        sViewsWithIds.put(R.id.user_card_layout, 6);
        sViewsWithIds.put(R.id.avatar_card_iv, 7);
        sViewsWithIds.put(R.id.user_name_layout, 8);
        sViewsWithIds.put(R.id.name_iv_avatar, 9);
        sViewsWithIds.put(R.id.color_name_iv, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBaoBaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: one root slot plus thirteen id slots, one more than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBaoBaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass there are no observed local fields. The slots are reordered
        // to fit the parameters: for example, avatarBorderBg is the first view argument but comes
        // from bindings[3], because R.id.avatar_border_bg was put with 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.selnotor.live.stub.view.CustomsTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.valletro.fq.core.view.WhaleTrendsTabView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, then setRootTag stores this binding on the root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Java runs the field initializer after the super call returns, so mDirtyFlags is all ones
        // here. invalidateAll narrows it to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the one bit this binding uses. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Asks the superclass to schedule executeBindings. The call is made after the synchronized
        // block has ended.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x1, so this returns true; once
            // executeBindings has set them to 0, it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id and value are accepted and ignored, and the call
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
