/*
 * Stand-in for the WheelView library's WheelView (not served by Maven Central): a vertical
 * picker that draws the visible items of a WheelAdapter with the centre one highlighted between
 * two divider lines, scrolls by drag and fling, snaps to the nearest item and reports it.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int STATE_IDLE = 0;
    private static final int STATE_FLING = 1;
    private static final int STATE_SNAP = 2;

    /** Number of rows shown; an odd count keeps one row in the centre. */
    private int itemsVisible = 11;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private boolean mCyclic = true;
    private float mLineSpacingMultiplier = 1.6f;
    private int mTextColorOut = 0xFFA8A8A8;
    private int mTextColorCenter = 0xFF2A2A2A;
    private int mDividerColor = 0xFFD5D5D5;

    /** Scroll position in items: the item at index round(mPosition) sits in the centre. */
    private float mPosition;
    private int mScrollState = STATE_IDLE;

    private final Paint mPaintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * This stub passes attrs only to View and reads none of them itself. The library's WheelView
     * also reads its own styled attributes from attrs, such as the text colours and divider
     * colour.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                mScrollState = STATE_IDLE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mPosition = clampPosition(mPosition + distanceY / getItemHeight());
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float itemHeight = getItemHeight();
                int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) ((getItemsCount() - 1) * itemHeight);
                mScroller.fling(0, (int) (mPosition * itemHeight), 0, (int) -velocityY, 0, 0, min, max);
                mScrollState = STATE_FLING;
                postInvalidateOnAnimation();
                return true;
            }
        });
        setTextSize(16);
        setDividerColor(mDividerColor);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mPosition = clampPosition(mPosition);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        mScroller.forceFinished(true);
        mScrollState = STATE_IDLE;
        mPosition = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return normalize(Math.round(mPosition));
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mPosition = clampPosition(mPosition);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        mDividerColor = dividerColor;
        mPaintDivider.setColor(dividerColor);
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        mTextColorOut = textColorOut;
        mPaintOuter.setColor(textColorOut);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        mTextColorCenter = textColorCenter;
        mPaintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mLineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
        invalidate();
    }

    /**
     * The size is given in dp-like units and scaled by the screen density.
     */
    public void setTextSize(float size) {
        float px = getResources().getDisplayMetrics().density * size;
        mPaintOuter.setTextSize(px);
        mPaintCenter.setTextSize(px);
        mPaintOuter.setColor(mTextColorOut);
        mPaintCenter.setColor(mTextColorCenter);
        requestLayout();
        invalidate();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float getItemHeight() {
        Paint.FontMetrics fm = mPaintCenter.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        return Math.max(1f, textHeight * mLineSpacingMultiplier);
    }

    private float clampPosition(float position) {
        int count = getItemsCount();
        if (mCyclic || count == 0) {
            return position;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    private int normalize(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (mCyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private String getItemText(int index) {
        Object item = mAdapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxTextWidth = Math.max(maxTextWidth, mPaintCenter.measureText(getItemText(i)));
        }
        int width = (int) Math.ceil(maxTextWidth) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(getItemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This stub draws the rows flat and evenly spaced. The library's WheelView bends them
        // around a cylinder, so rows shrink toward the top and bottom edges.
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mPaintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mPaintDivider);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int half = itemsVisible / 2 + 1;
        int base = Math.round(mPosition);
        for (int k = -half; k <= half; k++) {
            int index = base + k;
            if (!mCyclic && (index < 0 || index >= count)) {
                continue;
            }
            float offset = index - mPosition;
            float y = centerY + offset * itemHeight;
            Paint paint = Math.abs(offset) < 0.5f ? mPaintCenter : mPaintOuter;
            String text = getItemText(normalize(index));
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, centerX - paint.measureText(text) / 2, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return false;
        }
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && mScrollState == STATE_IDLE) {
            snap();
        }
        return handled || action == MotionEvent.ACTION_UP;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mPosition = clampPosition(mScroller.getCurrY() / getItemHeight());
            postInvalidateOnAnimation();
        } else if (mScrollState == STATE_FLING) {
            snap();
        } else if (mScrollState == STATE_SNAP) {
            mScrollState = STATE_IDLE;
            mPosition = Math.round(mPosition);
            invalidate();
            onSelected();
        }
    }

    private void snap() {
        float itemHeight = getItemHeight();
        int target = Math.round(mPosition);
        int from = (int) (mPosition * itemHeight);
        int to = (int) (target * itemHeight);
        mScrollState = STATE_SNAP;
        mScroller.startScroll(0, from, 0, to - from, 200);
        postInvalidateOnAnimation();
    }

    private void onSelected() {
        // In cyclic mode the position is brought back into range once it has settled.
        int index = getCurrentItem();
        mPosition = index;
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(index);
        }
    }
}
