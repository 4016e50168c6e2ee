package com.selnotor.live.stub.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that counts down whole seconds. startCountDown reports the full duration at once,
 * then each second the time left down to 0, and then onFinished. Starting again restarts the
 * count; the count stops when the view leaves the window.
 */
public class SkipTextView extends AppCompatTextView {
    private long mDuration;
    private long mTimeLeft;
    private SkipListener mSkipListener;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            mTimeLeft--;
            onTick();
        }
    };

    public SkipTextView(Context context) {
        this(context, null);
    }

    public SkipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSkipListener(SkipListener listener) {
        this.mSkipListener = listener;
    }

    /**
     * @param duration seconds to count down from.
     */
    public void setSkipDuration(long duration) {
        this.mDuration = duration;
    }

    public void startCountDown() {
        removeCallbacks(mTickRunnable);
        mTimeLeft = mDuration;
        onTick();
    }

    private void onTick() {
        if (mTimeLeft < 0) {
            mTimeLeft = 0;
        }
        if (mSkipListener != null) {
            mSkipListener.onSkip(this, mTimeLeft);
        }
        if (mTimeLeft > 0) {
            postDelayed(mTickRunnable, 1000);
        } else if (mSkipListener != null) {
            mSkipListener.onFinished();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mTickRunnable);
    }

    public interface SkipListener {
        /**
         * @param time seconds left.
         */
        void onSkip(SkipTextView skipView, long time);

        void onFinished();
    }
}
