/*
 * Binds layout_room_bottom. mapBindings fills a nine-slot array from root, with slot 0 for the
 * root LinearLayout and slots 1 to 8 by the ids in sViewsWithIds. The private constructor reorders
 * eight slots into the base constructor's parameters. The binding then follows the library's
 * rebind cycle, with mDirtyFlags as its only state and no expressions to apply.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.voice.R;

/**
 * Concrete binding for R.layout.layout_room_bottom. The root is a LinearLayout and eight child
 * views are looked up by id.
 */
public class LayoutRoomBottomBindingImpl extends LayoutRoomBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are assigned here; R.id.room_chat_input gets 1 and R.id.mora_iv gets 8.
        sViewsWithIds.put(R.id.room_chat_input, 1);
        sViewsWithIds.put(R.id.mp_intro_tv, 2);
        sViewsWithIds.put(R.id.mute_iv, 3);
        sViewsWithIds.put(R.id.emoji_iv, 4);
        sViewsWithIds.put(R.id.msg_iv, 5);
        sViewsWithIds.put(R.id.unread_msg, 6);
        sViewsWithIds.put(R.id.gift_iv, 7);
        sViewsWithIds.put(R.id.mora_iv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRoomBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutRoomBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base parameters: emoji_iv sits in bindings[4] but is
        // passed first, and room_chat_input in bindings[1] is passed seventh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after mboundView0 and the root tag are set, so the scheduled rebind sees a
        // fully built binding.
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
