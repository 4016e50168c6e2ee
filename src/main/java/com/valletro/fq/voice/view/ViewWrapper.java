/*
 * getTrueWidth returns the width stored in the layout params, which may be MATCH_PARENT or
 * WRAP_CONTENT rather than pixels. setTrueWidth writes pixels there and requests a new layout.
 */
package com.valletro.fq.voice.view;

import android.view.View;

/**
 * 供属性动画按 "trueWidth" 改变 View 的布局宽度
 */
public class ViewWrapper {
    private final View mTarget;

    public ViewWrapper(View target) {
        mTarget = target;
    }

    public int getTrueWidth() {
        return mTarget.getLayoutParams().width;
    }

    public void setTrueWidth(int width) {
        mTarget.getLayoutParams().width = width;
        mTarget.requestLayout();
    }
}
