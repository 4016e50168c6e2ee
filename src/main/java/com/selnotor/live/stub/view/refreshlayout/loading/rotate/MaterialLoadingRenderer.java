/*
 * Paints one spinner frame from a cycle position between 0 and 1. Across calls it keeps
 * mLastProgress and mCycle, and it treats a drop in progress as the start of a new cycle, which
 * picks the next colour. Frames must therefore arrive in order for the colours to step correctly.
 * Builder defaults are black, a 2.5dp stroke and a 40dp size.
 */
package com.selnotor.live.stub.view.refreshlayout.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

/**
 * Material spinner: an arc that turns around the centre while it grows to 270 degrees and shrinks
 * back, once per cycle. With several colours each cycle takes the next one.
 */
public class MaterialLoadingRenderer {
    /**
     * Length of one cycle in ms.
     */
    public static final long DURATION = 1333;
    private static final float MIN_SWEEP = 20f;
    private static final float MAX_SWEEP = 270f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    private final int[] mColors;
    private final float mStrokeWidth;
    private final int mSize;
    /**
     * Counts detected wraps, and the count modulo the number of colours picks the paint colour.
     */
    private int mCycle;
    private float mLastProgress;

    private MaterialLoadingRenderer(Builder builder) {
        mColors = builder.mColors;
        mStrokeWidth = builder.mStrokeWidth;
        mSize = builder.mSize;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    /**
     * @param progress position within the current cycle, 0 to 1.
     */
    public void draw(Canvas canvas, Rect bounds, float progress) {
        // The animation restarting from a lower value means a new cycle began.
        if (progress < mLastProgress) {
            mCycle++;
        }
        mLastProgress = progress;
        // With 3 colours and mCycle 4, colour index 1 is used.
        mPaint.setColor(mColors[mCycle % mColors.length]);

        // Insetting by half the stroke keeps the stroke inside the square. With 120x100 bounds and
        // stroke 10, size is 100 and the rect is 15..105 by 5..95.
        float inset = mStrokeWidth / 2f;
        float size = Math.min(bounds.width(), bounds.height());
        float left = bounds.centerX() - size / 2f + inset;
        float top = bounds.centerY() - size / 2f + inset;
        mArcBounds.set(left, top, left + size - mStrokeWidth, top + size - mStrokeWidth);

        // A triangle wave that rises from 0 at the start to 1 at mid-cycle and falls back to 0.
        // For example, progress 0.25 gives grow 0.5 and a sweep of 20 + 250 * 0.5 = 145.
        float grow = progress < 0.5f ? progress * 2f : (1f - progress) * 2f;
        float sweep = MIN_SWEEP + (MAX_SWEEP - MIN_SWEEP) * grow;
        // The start angle turns two full circles per cycle, beginning at -90, which is the top.
        // Progress 0.25 gives 90.
        float start = progress * 360f * 2f - 90f;
        canvas.drawArc(mArcBounds, start, sweep, false, mPaint);
    }

    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    /**
     * Intrinsic size in px.
     */
    public int getSize() {
        return mSize;
    }

    public static class Builder {
        private int[] mColors = {Color.BLACK};
        private float mStrokeWidth;
        private final int mSize;

        public Builder(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            mStrokeWidth = 2.5f * density;
            // Truncated to whole px. This value is reported as both intrinsic width and height.
            mSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
        }

        /**
         * Arc width in px.
         */
        public Builder setStrokeWidth(float strokeWidth) {
            this.mStrokeWidth = strokeWidth;
            return this;
        }

        public Builder setColors(int[] colors) {
            // Null or empty arrays are ignored, so mColors always has at least one entry and the
            // modulo in draw never divides by zero.
            if (colors != null && colors.length > 0) {
                this.mColors = colors;
            }
            return this;
        }

        public MaterialLoadingRenderer build() {
            return new MaterialLoadingRenderer(this);
        }
    }
}
