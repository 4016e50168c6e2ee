/*
 * A LinearLayoutManager that catches IllegalArgumentException thrown while collecting prefetch
 * positions, and IndexOutOfBoundsException or IllegalStateException thrown while laying out
 * children. It prints their stack traces instead of letting them reach RecyclerView. The
 * constructors and the extra-layout-space calculation pass straight to the parent.
 */
package com.selnotor.live.stub.view.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RefreshLayoutManager extends LinearLayoutManager {
    public RefreshLayoutManager(Context context) {
        super(context);
    }

    public RefreshLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public RefreshLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace);
    }

    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state, LayoutPrefetchRegistry layoutPrefetchRegistry) {
        try {
            // If this throws, the exception is printed and this call registers no further prefetch
            // positions; scrolling carries on.
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // If layout throws, the trace is printed and the pass ends with whatever the parent
            // call had already laid out.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException | IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
