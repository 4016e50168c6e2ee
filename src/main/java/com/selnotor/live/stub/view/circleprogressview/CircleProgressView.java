/*
 * Draws a circular progress indicator inside the largest centred square of the view. A background
 * oval is drawn first, then an arc whose sweep is proportional to mProgress. Each setter stores
 * its value and calls invalidate, so onDraw rebuilds the geometry from the fields on the next
 * frame. setProgress either sets mProgress at once or runs a ValueAnimator whose updates write
 * mProgress and redraw.
 */
package com.selnotor.live.stub.view.circleprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress from 0 to 100 drawn over a background circle. Type 0 draws the progress as a
 * ring of the set width; any other type fills it as a pie sector.
 */
public class CircleProgressView extends View {
    private static final float MAX_PROGRESS = 100f;

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mStartAngle = 270;
    private float mProgressWidth = 6;
    private int mProgressType = 0;
    /**
     * Stored as given, with no clamp; onDraw caps it at MAX_PROGRESS when turning it into a sweep.
     */
    private float mProgress;
    private ValueAnimator mAnimator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressPaint.setColor(Color.WHITE);
        mBackgroundPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Degrees, measured clockwise from 3 o'clock; 270 starts at the top.
     */
    public void setStartAngle(float startAngle) {
        this.mStartAngle = startAngle;
        invalidate();
    }

    /**
     * Ring width in px.
     */
    public void setProgressWidth(int width) {
        this.mProgressWidth = width;
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    public void setBackgroundCircleColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
    }

    public void setProgressType(int type) {
        this.mProgressType = type;
        invalidate();
    }

    public void setCap(Paint.Cap cap) {
        mProgressPaint.setStrokeCap(cap);
        invalidate();
    }

    /**
     * @param progress 0 to 100; larger values draw a full circle.
     * @param animate  true moves from the current value to the new one over 300 ms.
     */
    public void setProgress(float progress, boolean animate) {
        // Cancelling first stops an older animation from overwriting mProgress after the new value
        // is set. Because the new animation starts from the current mProgress, a call made
        // mid-animation continues from the frame reached so far.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (animate) {
            mAnimator = ValueAnimator.ofFloat(mProgress, progress);
            mAnimator.setDuration(300);
            mAnimator.addUpdateListener(animation -> {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mProgress = progress;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // A stroke is centred on its path, so in ring mode the rect is inset by half the width to
        // keep the ring inside the square. For example, a 100x60 view with width 6 gives size 60
        // and half 3, so the rect is 23..77 by 3..57 and the stroke reaches 20..80 by 0..60.
        float half = mProgressType == 0 ? mProgressWidth / 2f : 0;
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        // The background paint keeps the default fill style, so it is a filled disc in the same
        // rect as the arc.
        canvas.drawOval(mRect, mBackgroundPaint);
        // For example, progress 25 gives a 90 degree sweep and 150 is capped to a full 360.
        float sweep = Math.min(mProgress, MAX_PROGRESS) / MAX_PROGRESS * 360f;
        if (mProgressType == 0) {
            // The style is set on every draw because setProgressType can switch between ring and
            // pie at any time.
            mProgressPaint.setStyle(Paint.Style.STROKE);
            mProgressPaint.setStrokeWidth(mProgressWidth);
            canvas.drawArc(mRect, mStartAngle, sweep, false, mProgressPaint);
        } else {
            mProgressPaint.setStyle(Paint.Style.FILL);
            // useCenter true joins the arc ends to the centre, which makes a pie sector rather
            // than a ring.
            canvas.drawArc(mRect, mStartAngle, sweep, true, mProgressPaint);
        }
    }
}
