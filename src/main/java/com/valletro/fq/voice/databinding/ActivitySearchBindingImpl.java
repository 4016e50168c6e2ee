/*
 * Maps an inflated activity_search hierarchy onto ActivitySearchBinding. A static table assigns
 * slots 1 to 15 to the views that carry ids. mapBindings collects them into a sixteen-element
 * array, with slot 0 holding the root, and the private constructor casts each slot into its
 * superclass field. Because the layout declares no variables, the binding cycle only moves a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. All three hold the binding's monitor while they touch mDirtyFlags.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow layout order. search_top_img takes slot 1 and room_rv takes slot
        // 15, so the array needs 16 entries once the root is counted.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_top_img, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.search_edit, 4);
        sViewsWithIds.put(R.id.cancel_tv, 5);
        sViewsWithIds.put(R.id.search_recommend, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.people_layout, 8);
        sViewsWithIds.put(R.id.tv_user, 9);
        sViewsWithIds.put(R.id.people_more, 10);
        sViewsWithIds.put(R.id.people_rv, 11);
        sViewsWithIds.put(R.id.room_layout, 12);
        sViewsWithIds.put(R.id.tv_chat_room, 13);
        sViewsWithIds.put(R.id.room_more, 14);
        sViewsWithIds.put(R.id.room_rv, 15);
    }
    // views
    private final RelativeLayout mboundView0;

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs first because the chained constructor passes its array straight into
        // the final superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that id, so the order here must match the
        // superclass parameter list. For example, cancelTv comes from slot 5 (cancel_tv), while
        // the second argument, peopleLayout, comes from slot 8.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[15]
            , (NestedScrollView) bindings[7]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TitleToolbar) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared before setRootTag links the root
        // to this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This requests the first binding pass and replaces the all-ones starting value with bit
        // 0.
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
        // No observable fields are tracked, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Resetting the flags to zero is the only effect, and it
            // makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
