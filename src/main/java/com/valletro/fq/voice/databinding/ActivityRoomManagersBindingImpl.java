/*
 * Implements the managers binding, where the single variable searching drives the visibility of
 * the search container. Two dirty bits are shared under the binding's lock: 0x1, set by
 * setSearching, and 0x2, set by invalidateAll. executeBindings takes and clears both. When either
 * is set, it makes searchLayout VISIBLE for true and GONE for false or null. The constructor maps
 * nine views, with the root in slot 0 and searchLayout in slot 1, and then requests a full rebind.
 */
package com.valletro.fq.voice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.BR;
import com.valletro.fq.voice.R;

public class ActivityRoomManagersBindingImpl extends ActivityRoomManagersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // search_layout is not listed: searchLayout reaches slot 1 as a tagged view, while the ids
        // here fill slots 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.cancel_tv, 4);
        sViewsWithIds.put(R.id.room_managers_rv, 5);
        sViewsWithIds.put(R.id.dress_up_empty_tv, 6);
        sViewsWithIds.put(R.id.no_data_image, 7);
        sViewsWithIds.put(R.id.no_data_text, 8);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRoomManagersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, the tagged search container, and seven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRoomManagersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.selnotor.live.stub.view.TitleToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the search container's layout tag after mapping, as is done for the root.
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. Because executeBindings tests mask 0x3, visibility
                // is computed even if searching was never set, and a null value yields GONE.
                mDirtyFlags = 0x2L;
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
        // Only BR.searching is accepted, and the value is cast to Boolean; any other id stores
        // nothing and returns false.
        if (BR.searching == variableId) {
            setSearching((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearching(Boolean Searching) {
        this.mSearching = Searching;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pending pass sees
            // the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searching);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setSearching that runs during this pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searching = mSearching;
        int searchingViewGONEViewVISIBLE = 0;

        // Example: after setSearching(Boolean.TRUE), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
        // so searchingBoolean is true and the container becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null value counts as false
                boolean searchingBoolean = ViewDataBinding.safeUnbox(searching);
            if((dirtyFlags & 0x3L) != 0) {
                if(searchingBoolean) {
                        // Bits 0x8 and 0x4 record the chosen branch in the local copy only; the
                        // later checks test just 0x3.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the search bar is only shown while searching
            searchingViewGONEViewVISIBLE = ((searchingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The view is written only when a bit in 0x3 is set, so a pass with neither bit leaves
        // visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.searchLayout.setVisibility(searchingViewGONEViewVISIBLE);
        }
    }
    /**
     * The initializer runs before the constructor body, where invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
