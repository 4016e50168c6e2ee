/*
 * Spreads a fixed horizontal gap between grid columns by giving each item left and right offsets;
 * it takes each item to fill one span.
 */
package com.selnotor.live.stub.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration{
    private int mSpanCount;
    private int mSpanSpace;
    public GridItemDecoration(int spanCount, int spanSpace){
        mSpanCount = spanCount;
        mSpanSpace = spanSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // 当前列 left 与 right 的大小
        int left_first = (position % mSpanCount) * mSpanSpace / mSpanCount;
        int right_first = ((mSpanCount - 1) - position % mSpanCount) * mSpanSpace / mSpanCount;
        // 设置 left 与 right，这是是计算后每一列所占的 space 的大小
        outRect.left = left_first;
        outRect.right = right_first;

    }
}
