/*
 * Stand-in for SVGAPlayer's SVGAImageView (library not served by Maven Central). Rendering an
 * animation is device work, so this view keeps only the playback state: startAnimation runs
 * the loaded item for a short fixed time on the main looper, then reports onFinished.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    /** Length of one stand-in run. */
    private static final long RUN_MILLIS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SVGACallback mCallback;
    private SVGAVideoEntity mVideoItem;
    private SVGADynamicEntity mDynamicItem;
    private boolean mAnimating;

    private final Runnable mRunFinished = new Runnable() {
        @Override
        public void run() {
            mAnimating = false;
            if (mCallback != null) {
                mCallback.onFinished();
            }
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setVideoItem(videoItem, new SVGADynamicEntity());
    }

    public void setVideoItem(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        mVideoItem = videoItem;
        mDynamicItem = dynamicItem;
    }

    /**
     * Does nothing without a loaded item. A running animation starts over.
     */
    public void startAnimation() {
        if (mVideoItem == null) {
            return;
        }
        mHandler.removeCallbacks(mRunFinished);
        mAnimating = true;
        mHandler.postDelayed(mRunFinished, RUN_MILLIS);
    }

    public void stopAnimation() {
        mHandler.removeCallbacks(mRunFinished);
        mAnimating = false;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    /**
     * Stops and drops the loaded item and what is shown.
     */
    public void clear() {
        stopAnimation();
        mVideoItem = null;
        mDynamicItem = null;
        setImageDrawable(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
