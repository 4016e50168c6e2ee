/*
 * Draws a switch whose track colour and knob position both follow one offset from 0 to 1.
 * setToggle sets the state at once and either jumps the offset or animates it, redrawing on each
 * frame. onDraw turns the offset into a blended colour and a knob centre.
 */
package com.selnotor.live.stub.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * On/off switch: a rounded track with a round knob. A tap flips it and tells the listener;
 * setToggle changes it without telling anyone, so code can show a saved state.
 */
public class ToggleButton extends View {
    /**
     * Track colours at the off and on ends; in between they are blended by the offset.
     */
    private static final int COLOR_ON = 0xFF1DD1C7;
    private static final int COLOR_OFF = 0xFFE5E5E5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean toggleOn;
    /**
     * Knob position from 0 (off, left) to 1 (on, right).
     */
    private float mOffset;
    private ValueAnimator mAnimator;
    private OnToggleChangedListener mListener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // The listener is told after setToggle, so it sees the new state while the knob is
            // still sliding.
            setToggle(!toggleOn, true);
            if (mListener != null) {
                mListener.onToggle(ToggleButton.this, toggleOn);
            }
        });
    }

    public void setOnToggleChangedListener(OnToggleChangedListener listener) {
        this.mListener = listener;
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggle(boolean on) {
        setToggle(on, false);
    }

    /**
     * @param animate true slides the knob to its new place, false moves it at once.
     */
    public void setToggle(boolean on, boolean animate) {
        // The state changes at once, so isToggleOn gives the target even mid-animation.
        toggleOn = on;
        float target = on ? 1f : 0f;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (animate) {
            // Starts from the current offset, so a tap mid-slide reverses smoothly from where the
            // knob is.
            mAnimator = ValueAnimator.ofFloat(mOffset, target);
            mAnimator.setDuration(200);
            mAnimator.addUpdateListener(animation -> {
                mOffset = (float) animation.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mOffset = target;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap content gives the usual 50x30dp switch.
        int width = resolveSize(dp2px(50), widthMeasureSpec);
        // resolveSize uses the parent's exact size, caps the default at an at-most limit, and uses
        // the default when unspecified.
        int height = resolveSize(dp2px(30), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height makes the track ends semicircles and is also the knob's centre height.
        float radius = height / 2f;
        mPaint.setColor(blend(COLOR_OFF, COLOR_ON, mOffset));
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float padding = dp2px(2);
        float knobRadius = radius - padding;
        // The centre runs from radius to width minus radius; width 150 and height 90 put it
        // between 45 and 105, at 75 for offset 0.5.
        float cx = radius + (width - 2 * radius) * mOffset;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, radius, knobRadius, mPaint);
    }

    private static int blend(int from, int to, float ratio) {
        // Each channel moves linearly from from to to; red at ratio 0.5 goes from 229 toward 29,
        // giving 129.
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * ratio);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * ratio);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * ratio);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * ratio);
        return Color.argb(a, r, g, b);
    }

    private int dp2px(float dp) {
        // The cast truncates: 2dp at density 2.75 is 5.5, giving 5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public interface OnToggleChangedListener {
        void onToggle(ToggleButton toggleButton, boolean on);
    }
}
