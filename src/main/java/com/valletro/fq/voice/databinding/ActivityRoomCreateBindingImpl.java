/*
 * Concrete binding for the create-room layout; it has no variables and no observed fields. The
 * public constructor has mapBindings fill a 15-slot array, with the root ConstraintLayout at slot
 * 0 and the fourteen ids at slots 1 to 14 from sViewsWithIds. The private constructor casts each
 * slot and passes it to the parent in parameter order, not slot order. A single dirty bit tracks
 * whether a binding pass is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public class ActivityRoomCreateBindingImpl extends ActivityRoomCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are assigned slots 1 to 14 in the order they are listed, and slot 0 is reserved for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.room_pic, 2);
        sViewsWithIds.put(R.id.room_pic_select, 3);
        sViewsWithIds.put(R.id.room_title, 4);
        sViewsWithIds.put(R.id.room_title_random, 5);
        sViewsWithIds.put(R.id.room_title_tv, 6);
        sViewsWithIds.put(R.id.room_play_tv, 7);
        sViewsWithIds.put(R.id.room_play_edit, 8);
        sViewsWithIds.put(R.id.room_welcome_tv, 9);
        sViewsWithIds.put(R.id.room_welcome_edit, 10);
        sViewsWithIds.put(R.id.room_bg_setting, 11);
        sViewsWithIds.put(R.id.room_private_setting, 12);
        sViewsWithIds.put(R.id.room_lock_toggle, 13);
        sViewsWithIds.put(R.id.create_tv, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoomCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root plus the fourteen mapped ids, which is the highest index plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRoomCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slot numbers jump around. For example,
        // R.id.create_tv maps to 14 and bindings[14] is the first view argument, createTv.
        // R.id.room_title_tv maps to 6 and is passed as the EditText roomTitleTv, while
        // R.id.room_title at 4 is the TextView roomTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (com.selnotor.live.stub.view.ToggleButton) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.selnotor.live.stub.view.TitleToolbar) bindings[1]
            );
        // The root from slot 0 is kept privately as a ConstraintLayout. Its tag is cleared before
        // setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists for this layout. Setting it makes hasPendingBindings return
                // true until executeBindings runs.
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
        // The parent received a field count of 0, so no change ever needs handling and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are computed here, so a binding pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
