/*
 * Shows a stack of small side notices that float upward inside a given ViewGroup, one queued
 * SideFloatBean at a time, through a process-wide singleton. showSideFloat starts a chain per
 * fromPage key. initView lifts and shrinks the notices already shown, addSideFloat polls the next
 * bean and fades a new TextView in, and the end of that entry animation calls initView again until
 * the queue is empty. isPlayingMap marks pages whose chain is running, so a second call for the
 * same page starts nothing. Each notice removes itself after its own duration or when tapped.
 */
package com.selnotor.live.stub.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valletro.fq.core.utils.AppUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.SideFloatBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public class SideFloatManager {

    /**
     * Length in milliseconds of the move, scale and fade animations; the pivot animators use 100
     * ms instead.
     */
    private static final int ANIMATION_DURATION = 600;

    private static volatile SideFloatManager instance;

    /**
     * One listener is shared by all pages, and each showSideFloat call replaces it, so taps on
     * earlier notices report to the latest caller.
     */
    private CallListener mCallListener;

    /**
     * Notice size in pixels, from 24 dp by 77 dp at construction; moveUp uses the height to space
     * rows.
     */
    private int sideFloatHeight;
    private int sideFloatWidth;
    /**
     * A notice moving into the middle row shrinks from 1 to 0.8 and dims to alpha 0.9. One moving
     * into the top row goes from 0.8 to 0.7 and dims to 0.8.
     */
    private static final float TOP_SCALE = 0.7f;
    private static final float MIDDLE_SCALE = 0.8f;
    /**
     * Passed to TextView.setTextSize(float), so the unit is sp.
     */
    private static final float DEFAULT_TEXT_SIZE = 14;
    /**
     * Per-fromPage flag: true from the first initView of a chain until the queue runs dry or
     * adding a notice throws.
     */
    private Map<String, Boolean> isPlayingMap;


    public static SideFloatManager getInstance() {
        if (instance == null) {
            synchronized (SideFloatManager.class) {
                if (instance == null) {
                    instance = new SideFloatManager();
                }
            }
        }
        return instance;
    }


    private SideFloatManager() {
        Application context = AppUtils.getApp();
        sideFloatHeight = ScreenUtils.dip2px(context, 24);
        sideFloatWidth = ScreenUtils.dip2px(context, 77);
        isPlayingMap = new HashMap<>();
    }

    /**
     * 显示公屏提示信息
     */
    public void showSideFloat(ViewGroup rootView, String fromPage, Queue<SideFloatBean> queue, CallListener callListener) {
        // An unknown page is registered as idle first. If the page is already playing, nothing
        // starts, and the running chain keeps polling the queue it was started with.
        this.mCallListener = callListener;
        if (!isPlayingMap.containsKey(fromPage)) {
            isPlayingMap.put(fromPage, false);
        }
        if (!isPlayingMap.get(fromPage)) {
            initView(rootView, fromPage, queue);
        }

    }


    private void initView(ViewGroup rootView, String fromPage, Queue<SideFloatBean> queue) {
        // The page is marked busy before anything else, so a showSideFloat call during the
        // animations can't start a second chain.
        isPlayingMap.replace(fromPage, true);
        if (queue.size() > 0) {
            // Keyed on how many notices are already shown. With three, child 0 rises and fades
            // out, then is removed, and the other two become the top and middle rows. With two,
            // child 0 goes to 0.7 and child 1 to 0.8. In every listed case a new notice then
            // enters below.
            switch (rootView.getChildCount()) {
                case 3:
                    View surface = rootView.getChildAt(0);
                    setSideFloatText(surface, 0, () -> rootView.removeView(surface));
                    setSideFloatText(rootView.getChildAt(1), TOP_SCALE, null);
                    setSideFloatText(rootView.getChildAt(2), MIDDLE_SCALE, null);
                    addSideFloat(rootView, fromPage, queue);
                    break;
                case 2:
                    setSideFloatText(rootView.getChildAt(0), TOP_SCALE, null);
                    setSideFloatText(rootView.getChildAt(1), MIDDLE_SCALE, null);
                    addSideFloat(rootView, fromPage, queue);
                    break;
                case 1:
                    setSideFloatText(rootView.getChildAt(0), MIDDLE_SCALE, null);
                    addSideFloat(rootView, fromPage, queue);
                    break;
                case 0:
                    addSideFloat(rootView, fromPage, queue);
                    break;
            }
        } else {
            // An empty queue ends the chain and frees the page for the next showSideFloat.
            isPlayingMap.replace(fromPage, false);
        }
    }

    private void addSideFloat(ViewGroup rootView, String fromPage, Queue<SideFloatBean> queue) {
        // poll returns null on an empty queue; in that case nothing is added.
        SideFloatBean model = queue.poll();
        if (model == null) {
            return;
        }
        Context context = rootView.getContext();
        TextView textView = new TextView(context);
        textView.setText(model.getTitle());
        textView.setTextColor(context.getColor(R.color.black));
        textView.setTextSize(DEFAULT_TEXT_SIZE);
        try {
            // A blank color string falls back to 0, which is fully transparent. A malformed one
            // makes Color.parseColor throw IllegalArgumentException, which lands in the catch
            // below.
            int backgroundRes = !TextUtils.isEmpty(model.getBackgroundColor()) ?
                    Color.parseColor(model.getBackgroundColor()) : 0;
            int strokeRes = !TextUtils.isEmpty(model.getBorderColor()) ?
                    Color.parseColor(model.getBorderColor()) : 0;
            textView.setBackground(GradientUtil.createRectangleDrawable(backgroundRes, strokeRes,
                    ScreenUtils.dip2px(context, 1),
                    new float[]{ScreenUtils.dip2px(context, 18), 0, 0, ScreenUtils.dip2px(context, 18)}));
            textView.setPadding(ScreenUtils.dip2px(context, 5), 0, 0, 0);
            textView.setGravity(Gravity.CENTER);
            textView.setHeight(sideFloatHeight);
            textView.setWidth(sideFloatWidth);
            AnimatorSet animatorSet = new AnimatorSet();
            // The new view starts at translationY 0 and rises one full row. That is moveUp with
            // scale 1: -(height + 5 dp), so -58 px at density 2.
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(textView, "translationY",
                    0, moveUp(textView, 1));
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(textView,
                    "alpha", 0, 1);
            animatorSet.playTogether(objectAnimator1, objectAnimator2);
            objectAnimator1.setDuration(ANIMATION_DURATION);
            objectAnimator2.setDuration(ANIMATION_DURATION);
            // The listener is attached just after start; the 600 ms animation can't finish before
            // then on the same thread.
            animatorSet.start();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    // The next queue item is taken only here, when the entry animation of this
                    // notice ends.
                    initView(rootView, fromPage, queue);
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
            // A tap reports the bean's contact id and removes the notice at once, but only while a
            // listener is set.
            textView.setOnClickListener(v -> {
                if (mCallListener != null) {
                    mCallListener.call(model.getContactId());
                    rootView.removeView(textView);
                }
            });
            // Once the bean's duration has passed, the notice rises and fades out through the
            // scale-0 path of setSideFloatText, then removes itself. This runs apart from the
            // queue chain.
            textView.postDelayed(() -> {
                if (textView != null) {
                    setSideFloatText(textView, 0, () -> rootView.removeView(textView));
                }
            }, model.getDurationMillis());
            rootView.addView(textView);
        } catch (Exception e) {
            // On any exception the page is marked idle so a later showSideFloat can start again;
            // the bean already polled is dropped.
            e.printStackTrace();
            isPlayingMap.replace(fromPage, false);
        }
    }

    /**
     * A positive scale promotes a view one row. It rises by moveUp(view, scale) from its current
     * offset, shrinks from its previous scale (1 for the middle target, 0.8 for the top) and dims.
     * Scale 0 is the exit: the view rises by a top-row step while alpha falls from 0.8 to 0, then
     * the callback runs, which callers use to remove the view.
     */
    private void setSideFloatText(View view, float scale, AnimatorListener animatorListener) {
        AnimatorSet animatorSet = new AnimatorSet();
        if (scale > 0) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY",
                    view.getTranslationY(), moveUp(view, scale));
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view,
                    "scaleX", scale == TOP_SCALE ? MIDDLE_SCALE : 1, scale);
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view,
                    "scaleY", scale == TOP_SCALE ? MIDDLE_SCALE : 1, scale);
            ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view,
                    "alpha", scale == TOP_SCALE ? 0.9f : 1, scale == TOP_SCALE ? 0.8f : 0.9f);
            // With a single value, each pivot animates from its current value to the right edge
            // and top over 100 ms. Shrinking then keeps notices aligned on their right side
            // instead of their centre.
            ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(view,
                    "pivotX", sideFloatWidth);
            ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(view,
                    "pivotY", 0);
            objectAnimator.setDuration(ANIMATION_DURATION);
            objectAnimator1.setDuration(ANIMATION_DURATION);
            objectAnimator2.setDuration(ANIMATION_DURATION);
            objectAnimator3.setDuration(ANIMATION_DURATION);
            objectAnimator4.setDuration(100);
            objectAnimator5.setDuration(100);
            animatorSet.playTogether(objectAnimator, objectAnimator4, objectAnimator5, objectAnimator1, objectAnimator2,
                    objectAnimator3);
        } else {
            ObjectAnimator objectAnimator =
                    ObjectAnimator.ofFloat(view, "translationY",
                            view.getTranslationY(), moveUp(view, TOP_SCALE));
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "alpha", MIDDLE_SCALE, 0);
            objectAnimator.setDuration(ANIMATION_DURATION);
            objectAnimator1.setDuration(ANIMATION_DURATION);
            animatorSet.playTogether(objectAnimator, objectAnimator1);
            // The end callback hangs on the translation animator, which lasts as long as the fade,
            // so removal comes when the whole exit is done.
            objectAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    if (animatorListener != null) {
                        animatorListener.onAnimationEnd();
                    }
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
        }
        animatorSet.start();

    }

    /**
     * Returns a target translationY one row above the current one: row height times scale, plus a
     * 5 dp gap. At density 2, height 48 px and scale 0.8 give current - (38.4 + 10) = current -
     * 48.4.
     */
    private float moveUp(View view, float scale) {
        return view.getTranslationY() - (sideFloatHeight * scale + ScreenUtils.dip2px(view.getContext(), 5));
    }

    /**
     * Receives the contact id of the tapped notice.
     */
    public interface CallListener {
        void call(String name);
    }

    /**
     * One-method hook that removes a view once its exit animation ends.
     */
    interface AnimatorListener {
        void onAnimationEnd();
    }
}
