/*
 * Builds the concrete profile user-info binding by walking the inflated tree once and passing each
 * view it finds to the abstract parent. A static table maps view ids to slots in a 37-entry array.
 * Slots 0 and 1 are not in that table; they are the root and the user-info row, and the
 * constructor clears their tags after mapping. The layout has no variables and no observed fields,
 * so the rebind cycle only moves a dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it.
 */
package com.selnotor.live.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

public class IncludeProfileUserInfoBindingImpl extends IncludeProfileUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped by tag. The attendant_brand include is found by id
        // instead and wrapped in its own binding in the constructor.
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings returns. These slots must match the
        // indexes cast in the private constructor; for example, R.id.age goes to slot 13, which
        // becomes the parent's age TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attendant_brand, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.default_headimg, 4);
        sViewsWithIds.put(R.id.personal_rl, 5);
        sViewsWithIds.put(R.id.online_layout, 6);
        sViewsWithIds.put(R.id.alias_tv, 7);
        sViewsWithIds.put(R.id.nick_tv, 8);
        sViewsWithIds.put(R.id.user_voice_edit, 9);
        sViewsWithIds.put(R.id.voice_player, 10);
        sViewsWithIds.put(R.id.sex_layout, 11);
        sViewsWithIds.put(R.id.sex_iv, 12);
        sViewsWithIds.put(R.id.age, 13);
        sViewsWithIds.put(R.id.tv_levle, 14);
        sViewsWithIds.put(R.id.pretty_tv, 15);
        sViewsWithIds.put(R.id.pay_tag_img, 16);
        sViewsWithIds.put(R.id.duke_img, 17);
        sViewsWithIds.put(R.id.old_user_iv, 18);
        sViewsWithIds.put(R.id.ll_userinfo_two, 19);
        sViewsWithIds.put(R.id.uid_layout, 20);
        sViewsWithIds.put(R.id.id_normal_icon, 21);
        sViewsWithIds.put(R.id.id_liang_icon, 22);
        sViewsWithIds.put(R.id.uid_tv, 23);
        sViewsWithIds.put(R.id.iv_copy_id, 24);
        sViewsWithIds.put(R.id.focus_tv, 25);
        sViewsWithIds.put(R.id.focus_tag, 26);
        sViewsWithIds.put(R.id.fans_tv, 27);
        sViewsWithIds.put(R.id.fans_tag, 28);
        sViewsWithIds.put(R.id.live_layout, 29);
        sViewsWithIds.put(R.id.live_bg, 30);
        sViewsWithIds.put(R.id.anim, 31);
        sViewsWithIds.put(R.id.room_name_tag, 32);
        sViewsWithIds.put(R.id.go_room, 33);
        sViewsWithIds.put(R.id.head_iv, 34);
        sViewsWithIds.put(R.id.prettyAvatarSvga_iv, 35);
        sViewsWithIds.put(R.id.star_iv, 36);
    }

    /**
     * The array has 37 entries, one more than the highest slot (36), so every mapped view has a
     * place.
     */
    public IncludeProfileUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not slot order: the first argument reads slot
     * 13 and the second reads slot 7. Slot 2 is wrapped in its own binding only if a view was
     * found there, and null is passed otherwise.
     */
    private IncludeProfileUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.valletro.fq.core.view.VoicePlaying) bindings[31]
            , (bindings[2] != null) ? com.selnotor.live.stub.databinding.CommPromotionTagBinding.bind((View) bindings[2]) : null
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[35]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (com.selnotor.live.mine.view.AudioPlayViewForProfile) bindings[10]
            );
        // These two views were found through their tags rather than by id. Clearing the tags after
        // mapping leaves the tag field empty for other code.
        this.allLayout.setTag(null);
        this.llUserinfo.setTag(null);
        // Stores this binding on the root, so a later lookup or bind on the same root gets this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is always read and written under this object's lock, so a check in
        // hasPendingBindings cannot see a write that is only half done.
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
