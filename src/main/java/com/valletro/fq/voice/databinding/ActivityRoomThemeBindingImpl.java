/*
 * Connects an inflated activity_room_theme hierarchy to ActivityRoomThemeBinding. A static table
 * gives each view with an id its own slot in a seven-element array. mapBindings fills that array
 * by walking the root, and the private constructor casts the slots into the superclass fields. The
 * layout binds no variables, so the dirty flags only track whether a rebind is pending:
 * invalidateAll sets bit 0 and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any bit is still set. Every access to mDirtyFlags is
 * synchronized on the binding.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;

public class ActivityRoomThemeBindingImpl extends ActivityRoomThemeBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_bg_iv, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.add_img, 3);
        sViewsWithIds.put(R.id.select_iv, 4);
        sViewsWithIds.put(R.id.pic_name, 5);
        sViewsWithIds.put(R.id.report_list_rv, 6);
    }
    // views
    private final RelativeLayout mboundView0;

    public ActivityRoomThemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 is the six ids plus the root. mapBindings has to run before the chained
        // constructor, because the final superclass fields take their values from the array it
        // returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRoomThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TitleToolbar) bindings[2]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and setRootTag then links the
        // root to this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This schedules the first executeBindings pass and narrows the all-ones initial flags to
        // bit 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need applying. Clearing the flags is what makes hasPendingBindings
            // return false after this call.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
