/*
 * Concrete binding for dialog_user_data, which finds every view once at construction and has no
 * variables or expressions to update. The static table maps each view id to a slot in the array
 * that mapBindings fills while walking the inflated tree. The private constructor then reads each
 * slot in the order the base constructor declares its parameters. The dirty flag follows the
 * ViewDataBinding cycle: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class DialogUserDataBindingImpl extends DialogUserDataBinding {

    /**
     * Null, so mapBindings records no included-layout bindings; slot 2 is instead wrapped by hand
     * in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view id to slot index. Slots 0 and 1 are not listed; they hold the views kept in
        // mboundView0 and mboundView1. For example, R.id.age goes to 15, and bindings[15] becomes
        // the base class's age field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attendant_brand, 2);
        sViewsWithIds.put(R.id.card_bg, 3);
        sViewsWithIds.put(R.id.user_card_svga, 4);
        sViewsWithIds.put(R.id.report_layout, 5);
        sViewsWithIds.put(R.id.go_profile_layout, 6);
        sViewsWithIds.put(R.id.follow_tv, 7);
        sViewsWithIds.put(R.id.follow_line, 8);
        sViewsWithIds.put(R.id.profile_tv, 9);
        sViewsWithIds.put(R.id.user_info, 10);
        sViewsWithIds.put(R.id.alias_tv, 11);
        sViewsWithIds.put(R.id.nick_tv, 12);
        sViewsWithIds.put(R.id.sex_layout, 13);
        sViewsWithIds.put(R.id.sex_iv, 14);
        sViewsWithIds.put(R.id.age, 15);
        sViewsWithIds.put(R.id.level_img, 16);
        sViewsWithIds.put(R.id.pretty_tv, 17);
        sViewsWithIds.put(R.id.pay_tag_iv, 18);
        sViewsWithIds.put(R.id.duke_img, 19);
        sViewsWithIds.put(R.id.uid_layout, 20);
        sViewsWithIds.put(R.id.id_icon, 21);
        sViewsWithIds.put(R.id.id_liang_icon, 22);
        sViewsWithIds.put(R.id.uid_tv, 23);
        sViewsWithIds.put(R.id.iv_copy_id, 24);
        sViewsWithIds.put(R.id.guild_name, 25);
        sViewsWithIds.put(R.id.label_rv, 26);
        sViewsWithIds.put(R.id.gift_wall_layout, 27);
        sViewsWithIds.put(R.id.receive_number, 28);
        sViewsWithIds.put(R.id.gift_wall_rv, 29);
        sViewsWithIds.put(R.id.center_layout, 30);
        sViewsWithIds.put(R.id.get_attendant, 31);
        sViewsWithIds.put(R.id.aite_tv, 32);
        sViewsWithIds.put(R.id.chat_tv, 33);
        sViewsWithIds.put(R.id.ll_gift, 34);
        sViewsWithIds.put(R.id.handsel_tv, 35);
        sViewsWithIds.put(R.id.ll_process_self, 36);
        sViewsWithIds.put(R.id.down_micro_mine_line, 37);
        sViewsWithIds.put(R.id.down_micro_mine, 38);
        sViewsWithIds.put(R.id.handsel_tv_self_layout, 39);
        sViewsWithIds.put(R.id.handsel_tv_self, 40);
        sViewsWithIds.put(R.id.line_left_bottom, 41);
        sViewsWithIds.put(R.id.permissions_rv, 42);
        sViewsWithIds.put(R.id.avatar, 43);
        sViewsWithIds.put(R.id.avatar_iv, 44);
        sViewsWithIds.put(R.id.prettyAvatarSvga_iv, 45);
        sViewsWithIds.put(R.id.img_user_star, 46);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogUserDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots cover indices 0 to 46, the highest index used in sViewsWithIds. mapBindings
        // runs inside this(...) because the array must exist before the private constructor can
        // read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private DialogUserDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. Each cast assumes the slot holds a view of
        // that type; slot 2 instead goes through CommPromotionTagBinding.bind when present, and
        // null is passed when it was not found.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[11]
                , (bindings[2] != null) ? com.selnotor.live.stub.databinding.CommPromotionTagBinding.bind((View) bindings[2]) : null
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.ImageView) bindings[44]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[38]
                , (android.view.View) bindings[37]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[40]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.TextView) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.ImageView) bindings[16]
                , (android.view.View) bindings[41]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[45]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
        );
        // Slot 0 is the root ConstraintLayout and slot 1 an unnamed LinearLayout; setTag(null)
        // clears the tags these views carried when mapBindings located them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, once every field is set, and replaces the all-ones initial value of
        // mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in the mapping below; the lock matches the one
            // hasPendingBindings and executeBindings use on the same field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True after construction or any invalidateAll, until executeBindings next clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a field count of 0 there is nothing observed, so no change can require a rebind and
     * this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate, so a rebind only clears the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
