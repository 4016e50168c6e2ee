/*
 * Adds a horizontal divider between rows of a RecyclerView. getItemOffsets reserves mSize px below
 * each item except the last, and onDraw paints a rect with mPaint in that gap. Both methods use
 * the same position test, so lines are drawn only where space was reserved. Instances come from
 * Builder, which holds the colour and size until build.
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
 * Horizontal line of the set colour and height (px) under every row of a vertical list except
 * the last.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mSize;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With itemCount 5, positions 0 to 3 get the gap and position 4 gets none. A child with
        // NO_POSITION, such as one being removed, gets no gap.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the list's width inside its padding, not the child's own width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Adding the rounded translationY makes the line follow its row while item animations
            // shift it.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + mSize, mPaint);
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
         * Line height in px.
         */
        public Builder size(int size) {
            this.mSize = size;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
