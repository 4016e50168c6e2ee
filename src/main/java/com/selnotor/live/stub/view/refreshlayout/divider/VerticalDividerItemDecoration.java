/*
 * Adds a vertical divider between columns of a horizontal RecyclerView. getItemOffsets reserves
 * mSize px to the right of each item except the last, and onDraw fills that gap with mPaint. Both
 * methods use the same position test, so lines appear only where space was reserved. Instances
 * come from Builder, which holds the colour and size until build.
 */
package com.selnotor.live.stub.view.refreshlayout.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical line of the set colour and width (px) to the right of every column of a horizontal
 * list except the last.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mSize;

    private VerticalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With itemCount 3, positions 0 and 1 get the gap and position 2 gets none. A child with
        // NO_POSITION, such as one being removed, gets no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the list's height inside its padding, not the child's own height.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding the rounded translationX makes the line follow its column while item
            // animations shift it.
            int left = child.getRight() + Math.round(child.getTranslationX());
            c.drawRect(left, top, left + mSize, bottom, mPaint);
        }
    }

    public static class Builder {
        /**
         * The colour int 0 is fully transparent, so lines stay invisible unless color is called.
         */
        private int mColor;
        /**
         * Used when size is never called, which gives a 1 px line.
         */
        private int mSize = 1;

        public Builder(Context context) {
        }

        public Builder color(@ColorInt int color) {
            this.mColor = color;
            return this;
        }

        /**
         * Line width in px.
         */
        public Builder size(int size) {
            this.mSize = size;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
