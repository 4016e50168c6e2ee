/*
 * Concrete binding for layout_present_view. A static table maps each of the 37 view ids to a slot,
 * mapBindings walks the inflated tree once and fills a 38-slot array, and the private constructor
 * casts the slots and passes them to the parent in field order. There are no variables or observed
 * fields, so the rebind cycle only sets a dirty flag in invalidateAll and schedules
 * executeBindings through requestRebind, which clears the flag. hasPendingBindings reads the flag
 * under the same lock.
 */
package com.selnotor.live.stub.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

public class LayoutPresentViewBindingImpl extends LayoutPresentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 37 are numbered in the order of the entries here; slot 0 is reserved for the
        // root RelativeLayout, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.egg_all_layout, 1);
        sViewsWithIds.put(R.id.random_gift_layout, 2);
        sViewsWithIds.put(R.id.egg_bg, 3);
        sViewsWithIds.put(R.id.random_gift_tv, 4);
        sViewsWithIds.put(R.id.random_giftbg_layout, 5);
        sViewsWithIds.put(R.id.gift1_layout, 6);
        sViewsWithIds.put(R.id.gift1, 7);
        sViewsWithIds.put(R.id.gift2_layout, 8);
        sViewsWithIds.put(R.id.gift2, 9);
        sViewsWithIds.put(R.id.gift3_layout, 10);
        sViewsWithIds.put(R.id.gift3, 11);
        sViewsWithIds.put(R.id.gift4_layout, 12);
        sViewsWithIds.put(R.id.gift4, 13);
        sViewsWithIds.put(R.id.gift5_layout, 14);
        sViewsWithIds.put(R.id.gift5, 15);
        sViewsWithIds.put(R.id.wanfajieshao, 16);
        sViewsWithIds.put(R.id.jieshao, 17);
        sViewsWithIds.put(R.id.jieshao_arrow, 18);
        sViewsWithIds.put(R.id.gift_ll, 19);
        sViewsWithIds.put(R.id.title_layout, 20);
        sViewsWithIds.put(R.id.mp_user_rv, 21);
        sViewsWithIds.put(R.id.all_map_tv, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.holder, 24);
        sViewsWithIds.put(R.id.view_pager, 25);
        sViewsWithIds.put(R.id.amount_tv, 26);
        sViewsWithIds.put(R.id.recharge_tv, 27);
        sViewsWithIds.put(R.id.arrow, 28);
        sViewsWithIds.put(R.id.send_all_layout, 29);
        sViewsWithIds.put(R.id.send_number_tv, 30);
        sViewsWithIds.put(R.id.send_number_tv_into, 31);
        sViewsWithIds.put(R.id.send_tv, 32);
        sViewsWithIds.put(R.id.indicator, 33);
        sViewsWithIds.put(R.id.indicator_private, 34);
        sViewsWithIds.put(R.id.number_layout, 35);
        sViewsWithIds.put(R.id.number_rv, 36);
        sViewsWithIds.put(R.id.custom_size_tv, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutPresentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots are needed: the 37 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private LayoutPresentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. allMapTv
        // comes first yet reads slot 22 because R.id.all_map_tv was put with 22, and wanfajieshao
        // comes last from slot 16. Each cast has to match the view's real class, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[24]
            , (com.valletro.fq.core.view.indicator.CircleIndicator) bindings[33]
            , (com.valletro.fq.core.view.indicator.CircleIndicator) bindings[34]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.valletro.fq.core.view.WhaleTrendsTabView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (com.valletro.fq.core.view.NoScrollViewPager) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single dirty bit this binding uses; the initial value had every bit set.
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
        // No variables are declared, so the value is ignored and true is returned for every id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so no change
        // notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is the whole effect, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
