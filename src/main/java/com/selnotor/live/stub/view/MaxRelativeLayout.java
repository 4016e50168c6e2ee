/*
 * A RelativeLayout whose measured height is capped at a pixel limit. The limit comes from the
 * maxHeight attribute or from setMaxHeight, and onMeasure applies it by swapping the height spec.
 */
package com.selnotor.live.stub.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.selnotor.live.stub.R;

public class MaxRelativeLayout extends RelativeLayout {

    private int mMaxHeight;

    public MaxRelativeLayout(Context context) {
        this(context, null);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxRelativeLayout);
        // getLayoutDimension gives pixels, or -1/-2 for match_parent/wrap_content. Those values,
        // like the default 0, fail the > 0 test in onMeasure, so the height is not capped.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxRelativeLayout_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    public void setMaxHeight(int dp) {
        mMaxHeight = dp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height mode and size are discarded. With a cap of 300, an EXACTLY 500 spec
        // becomes AT_MOST 300, and a parent limit of 200 still allows up to 300.
        super.onMeasure(widthMeasureSpec, mMaxHeight > 0 ? View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
