/*
 * Keeps two dirty bits for the dialog_room_play binding and copies the playIntro value into the
 * intro TextView. setPlayIntro, reached directly or through setVariable, sets bit 0x1;
 * invalidateAll sets bit 0x2; both then call requestRebind. executeBindings takes and clears the
 * bits under the lock and writes the text if either bit was set. The constructor maps the root and
 * three id views, passes the views to the base class, and ends with invalidateAll so the first
 * pass runs.
 */
package com.valletro.fq.voice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valletro.fq.voice.BR;
import com.valletro.fq.voice.R;

/**
 * Concrete binding for R.layout.dialog_room_play. The root is a LinearLayout and three child views
 * are looked up by id.
 */
public class DialogRoomPlayBindingImpl extends DialogRoomPlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers fix the array indexes: title_tv at 1, close_iv at 2 and intro_tv at 3,
        // with the root at 0.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.intro_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRoomPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in the order close, intro, title, so the indexes
        // run 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 is dropped; 0x2 alone still
                // passes the 0x3 mask, so the current text is applied again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A match goes through setPlayIntro so that the dirty bit and the notification both
        // happen. A value that is not a String throws ClassCastException at this cast.
        if (BR.playIntro == variableId) {
            setPlayIntro((String) variable);
        }
        else {
            // An unknown id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayIntro(@Nullable String PlayIntro) {
        this.mPlayIntro = PlayIntro;
        synchronized(this) {
            // OR keeps any pending invalidate bit; for example, flags of 0x2 become 0x3, and
            // executeBindings treats both cases the same way.
            mDirtyFlags |= 0x1L;
        }
        // Property observers learn that BR.playIntro changed before the rebind is requested.
        notifyPropertyChanged(BR.playIntro);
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
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playIntro = mPlayIntro;

        // Either a new value (0x1) or a full invalidate (0x2) puts the intro text on screen.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null playIntro reaches setText and leaves the view empty.
            this.introTv.setText(playIntro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
