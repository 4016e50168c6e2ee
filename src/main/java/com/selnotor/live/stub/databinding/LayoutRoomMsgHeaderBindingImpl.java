/*
 * Maps the message header layout's two tagged text views into the fields of
 * LayoutRoomMsgHeaderBinding and runs the library's dirty-flag cycle. The layout declares no
 * variables, so the cycle only marks the binding dirty on construction or on invalidateAll, and
 * clears the flag when executeBindings runs. mDirtyFlags is the only shared state, and it is read
 * and written under the binding's own lock.
 */
package com.selnotor.live.stub.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

public class LayoutRoomMsgHeaderBindingImpl extends LayoutRoomMsgHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings: slot 0 is the root, and slots 1 and 2 receive the views
        // with these IDs, hence an array length of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.risk_tip_tv, 1);
        sViewsWithIds.put(R.id.welcome_tv, 2);
    }
    @NonNull
    private final LinearLayout boundView0;

    public LayoutRoomMsgHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRoomMsgHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once its views have been mapped; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs at least once
        // after construction.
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
            // True from construction or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and every variableId reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x1 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
