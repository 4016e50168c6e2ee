package com.selnotor.live.stub.edit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit text that reports every cursor or selection move to its listeners, in the order they were
 * added.
 */
public class SelectionEditText extends AppCompatEditText {
    private List<OnSelectionChangeListener> mSelectionChangeListeners;

    public SelectionEditText(Context context) {
        super(context);
    }

    public SelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnSelectionChangeListener(OnSelectionChangeListener listener) {
        if (mSelectionChangeListeners == null) {
            mSelectionChangeListeners = new ArrayList<>();
        }
        mSelectionChangeListeners.add(listener);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The super constructor already moves the selection, before the list exists.
        if (mSelectionChangeListeners != null) {
            for (OnSelectionChangeListener listener : new ArrayList<>(mSelectionChangeListeners)) {
                listener.onSelectionChange(selStart, selEnd);
            }
        }
    }

    public interface OnSelectionChangeListener {
        void onSelectionChange(int selStart, int selEnd);
    }
}
