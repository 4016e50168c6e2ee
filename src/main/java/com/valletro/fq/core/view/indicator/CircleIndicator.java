/*
 * Draws one dot per ViewPager page, centred in the view, with the current page in white.
 * setViewPager hooks page-change and adapter-change listeners on the pager, and observeAdapter
 * keeps a data-set observer on whichever adapter is current; those paths end in refresh(), which
 * rereads the page count and current item and requests layout and a redraw, while a page selection
 * only updates the index and redraws.
 */
package com.valletro.fq.core.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的圆点指示器，每页一个点，当前页为白色，其余半透明。页数为 1 及以下时不画。
 */
public class CircleIndicator extends View {
    private static final int DOT_RADIUS_DP = 3;
    private static final int DOT_GAP_DP = 6;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mCount;
    private int mSelected;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mSelected = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = (viewPager, oldAdapter, newAdapter) -> observeAdapter(newAdapter);

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are converted from dp once; at density 3.0 the radius is 9 px and the gap 18 px.
        mRadius = DOT_RADIUS_DP * density;
        mGap = DOT_GAP_DP * density;
    }

    /**
     * 绑定新的 ViewPager，之前绑定的会被解除
     */
    public void setViewPager(@NonNull ViewPager viewPager) {
        // Detaching from the old pager first stops its page and adapter events from moving these
        // dots.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageListener);
        viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        observeAdapter(viewPager.getAdapter());
    }

    private void observeAdapter(PagerAdapter adapter) {
        // Unregistering from the previous adapter keeps a single registration, so an old adapter's
        // changes no longer trigger refresh.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        refresh();
    }

    private void refresh() {
        mCount = mAdapter == null ? 0 : mAdapter.getCount();
        mSelected = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        // Layout is requested because the measured width depends on the page count.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 4 pages at radius 9 px and gap 18 px need 4×18 + 3×18 = 126 px plus padding;
        // Math.max keeps a zero count from subtracting a gap.
        int width = (int) (mCount * mRadius * 2 + Math.max(0, mCount - 1) * mGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page still reserves one dot's width in onMeasure but draws nothing.
        if (mCount <= 1) return;
        float total = mCount * mRadius * 2 + (mCount - 1) * mGap;
        // Starts at the first dot's centre so the whole row is centred in the full view width.
        float x = (getWidth() - total) / 2 + mRadius;
        float y = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x, y, mRadius, mPaint);
            x += mRadius * 2 + mGap;
        }
    }
}
