package com.selnotor.live.stub.view.overscroll;

import android.view.MotionEvent;
import android.view.View;

/**
 * Bounce effect for vertical scroll views: dragging past the top or bottom moves the view with
 * half the finger's travel, and releasing slides it back.
 */
public class OverScrollDecoratorHelper {
    /**
     * Share of the finger's travel that the view follows while over-scrolled.
     */
    private static final float DRAG_RATIO = 0.5f;
    private static final long BOUNCE_BACK_DURATION = 300;

    public static void setUpOverScroll(View scrollView) {
        // The edge glow is replaced by the bounce.
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private float mLastY;
            private boolean mDragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mLastY = event.getY();
                        mDragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dy = event.getY() - mLastY;
                        mLastY = event.getY();
                        float translation = v.getTranslationY();
                        boolean atTop = !v.canScrollVertically(-1);
                        boolean atBottom = !v.canScrollVertically(1);
                        // Over-scroll starts at an edge when pulling away from the content, and
                        // lasts while the view is still displaced.
                        if (translation != 0 || (atTop && dy > 0) || (atBottom && dy < 0)) {
                            float next = translation + dy * DRAG_RATIO;
                            // Pushing back past the rest position hands the gesture to scrolling.
                            if ((translation > 0 && next < 0) || (translation < 0 && next > 0)) {
                                next = 0;
                            }
                            v.setTranslationY(next);
                            mDragging = next != 0;
                            return mDragging;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (v.getTranslationY() != 0) {
                            v.animate().translationY(0).setDuration(BOUNCE_BACK_DURATION).start();
                        }
                        boolean consumed = mDragging;
                        mDragging = false;
                        return consumed;
                }
                return false;
            }
        });
    }
}
