/*
 * Draws filled circles centred in the view, each growing from 60% to 100% of half the shorter side
 * while its alpha fades to zero over 1500 ms. newCircle stamps a circle with the current time and
 * invalidates; onDraw derives each circle's size and alpha from its age, drops circles whose age
 * has reached the duration, and keeps requesting animation frames until the list is empty.
 */
package com.valletro.fq.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 说话时的声波，每次 newCircle 从控件中心向外扩散一个渐隐的圆
 */
public class WaveView extends View {
    /**
     * 一个圆从出现到消失的时长，毫秒
     */
    private static final long DURATION = 1500;
    /**
     * 圆开始时的半径占最大半径的比例
     */
    private static final float START_RATIO = 0.6f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Circle> mCircles = new ArrayList<>();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void newCircle(int color) {
        mCircles.add(new Circle(color, System.currentTimeMillis()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        long now = System.currentTimeMillis();
        Iterator<Circle> iterator = mCircles.iterator();
        while (iterator.hasNext()) {
            Circle circle = iterator.next();
            // Example: 750 ms after creation progress is 0.5, so with a 100 px max radius the
            // circle is drawn at 80 px, and an opaque colour's alpha of 255 becomes 127.
            float progress = (now - circle.createTime) / (float) DURATION;
            if (progress >= 1) {
                iterator.remove();
                continue;
            }
            float radius = maxRadius * (START_RATIO + (1 - START_RATIO) * progress);
            int alpha = (int) (((circle.color >>> 24) & 0xFF) * (1 - progress));
            // Only the alpha byte is replaced; the circle colour's RGB bytes are kept.
            mPaint.setColor((circle.color & 0x00FFFFFF) | (alpha << 24));
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
        if (!mCircles.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private static class Circle {
        final int color;
        final long createTime;

        Circle(int color, long createTime) {
            this.color = color;
            this.createTime = createTime;
        }
    }
}
