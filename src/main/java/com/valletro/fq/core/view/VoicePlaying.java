/*
 * Draws three equal-width bars along the bottom of the padded area whose heights rise and fall on
 * a 900 ms sine cycle, each a third of a cycle behind the one before. onDraw reads the wall clock,
 * so each frame depends only on the current time, and it schedules the next frame while the view
 * is shown; onVisibilityChanged restarts that loop when the view becomes visible.
 */
package com.valletro.fq.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 正在播放的跳动音柱，可见并且在窗口上时一直动画
 */
public class VoicePlaying extends View {
    private static final int BAR_COUNT = 3;
    /**
     * 一次起伏的时长，毫秒
     */
    private static final long PERIOD = 900;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoicePlaying(Context context) {
        this(context, null);
    }

    public VoicePlaying(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        // 柱宽和间隔相等
        float barWidth = width / (BAR_COUNT * 2f - 1);
        long now = System.currentTimeMillis();
        for (int i = 0; i < BAR_COUNT; i++) {
            // 每根柱子相位错开，高度在 20%~100% 之间变化
            double phase = (now % PERIOD) / (double) PERIOD * 2 * Math.PI + i * 2 * Math.PI / BAR_COUNT;
            float ratio = 0.6f + 0.4f * (float) Math.sin(phase);
            float barHeight = height * ratio;
            float left = getPaddingLeft() + i * barWidth * 2;
            float bottom = getPaddingTop() + height;
            canvas.drawRect(left, bottom - barHeight, left + barWidth, bottom, mPaint);
        }
        // Not posting a frame here ends the loop while the view is hidden; the invalidate in
        // onVisibilityChanged starts it again.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            invalidate();
        }
    }
}
