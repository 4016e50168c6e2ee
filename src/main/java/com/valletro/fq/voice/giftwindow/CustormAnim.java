/*
 * Builds the three animators used for a gift banner row: entry, count pop and exit. The slide
 * offsets are fixed when the object is constructed. Each method returns a new, unstarted Animator,
 * so the caller starts it and may attach listeners. GiftControl uses these to slide a row in, to
 * pop the "xN" count on entry and on every combo, and to fade the row out before removing it.
 */
package com.valletro.fq.voice.giftwindow;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * 礼物飘屏动画：条目沿 x 方向从 fromX 滑到 toX（translationX），数量放大后回弹，离开时上移淡出
 */
public class CustormAnim {
    private static final long ENTER_DURATION = 400;
    private static final long NUM_DURATION = 300;
    private static final long EXIT_DURATION = 300;

    private final int mFromX;
    private final int mToX;

    public CustormAnim(int fromX, int toX) {
        mFromX = fromX;
        mToX = toX;
    }

    public Animator enterAnim(View item) {
        // With GiftControl's default of fromX = -screen width and toX = 0, the row starts one
        // screen width to the left and decelerates into its laid-out place.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, "translationX", mFromX, mToX);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(ENTER_DURATION);
        return animator;
    }

    public Animator numAnim(View numView) {
        AnimatorSet set = new AnimatorSet();
        // The count starts at 1.6 times its size and settles back to 1. The overshoot interpolator
        // carries it briefly below 1 before it rests.
        set.playTogether(ObjectAnimator.ofFloat(numView, "scaleX", 1.6f, 1f),
                ObjectAnimator.ofFloat(numView, "scaleY", 1.6f, 1f));
        set.setInterpolator(new OvershootInterpolator());
        set.setDuration(NUM_DURATION);
        return set;
    }

    public Animator exitAnim(View item) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(item, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(item, "translationY", 0, -item.getHeight() / 2f));
        set.setDuration(EXIT_DURATION);
        return set;
    }
}
