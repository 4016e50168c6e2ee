/*
 * A Drawable that drives MaterialLoadingRenderer with a looping ValueAnimator. Each animator
 * update stores a value from 0 to 1 in mProgress and invalidates, and draw passes the bounds and
 * that value to the renderer. Alpha and colour filter are forwarded to the renderer's paint. Both
 * intrinsic dimensions come from getSize, so the drawable is square.
 */
package com.selnotor.live.stub.view.refreshlayout.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.selnotor.live.stub.view.refreshlayout.loading.rotate.MaterialLoadingRenderer;

/**
 * Animated drawable that repeats its renderer's cycle while running. Refresh footers start and
 * stop it around a load.
 */
public class LoadingDrawable extends Drawable implements Animatable {
    private final MaterialLoadingRenderer mRenderer;
    private final ValueAnimator mAnimator;
    private float mProgress;

    public LoadingDrawable(MaterialLoadingRenderer renderer) {
        this.mRenderer = renderer;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(MaterialLoadingRenderer.DURATION);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // A linear interpolator keeps progress proportional to time, so the renderer alone shapes
        // the arc's growth.
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        mRenderer.draw(canvas, getBounds(), mProgress);
    }

    @Override
    public void setAlpha(int alpha) {
        mRenderer.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mRenderer.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The arc covers only part of the bounds, so the rest is see-through.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return mRenderer.getSize();
    }

    @Override
    public int getIntrinsicHeight() {
        return mRenderer.getSize();
    }

    @Override
    public void start() {
        // The guard stops a repeated start from restarting the cycle at 0.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        mAnimator.cancel();
        // Resetting to 0 redraws the start-of-cycle frame. Because 0 is below the renderer's last
        // progress, that draw also counts as a new cycle and moves to the next colour.
        mProgress = 0;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }
}
