/*
 * Lays out child views and text runs in the order they were added, wrapping lines by width. Both
 * onMeasure and onLayout call layoutItems. Its first pass assigns each item a line and an x
 * position, splitting text with breakText, and its second pass turns line heights into y
 * positions. Text pieces are stored in mPieces during layout and drawn in onDraw; child views are
 * positioned only on the layout pass.
 */
package com.valletro.fq.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文混排：按添加顺序从左到右排列子 View（addNewChild）和文字（addTextChild），
 * 一行放不下时换行，文字可以在行中间断开接到下一行。每行高度取该行最高的元素，
 * 子 View 按 LayoutParam.gravity 在行内垂直对齐（默认居中），文字按行居中。
 */
public class PicAndTextView extends ViewGroup {

    /**
     * 按添加顺序保存：View 或 TextItem
     */
    private final List<Object> mItems = new ArrayList<>();
    /**
     * onMeasure 算出的文字片段位置，onDraw 使用
     */
    private final List<TextPiece> mPieces = new ArrayList<>();
    /**
     * Default paint for addTextChild(text): white, anti-aliased, 14 sp.
     */
    private final TextPaint mDefaultPaint;

    public PicAndTextView(Context context) {
        this(context, null);
    }

    public PicAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and the text is drawn only in onDraw.
        setWillNotDraw(false);
        mDefaultPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        mDefaultPaint.setColor(Color.WHITE);
        mDefaultPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * 清空所有子 View 和文字
     */
    public void clean() {
        mItems.clear();
        mPieces.clear();
        // Removes the child views as well as the items, so a view can be added again afterwards.
        removeAllViews();
        requestLayout();
        invalidate();
    }

    public void addNewChild(View child) {
        mItems.add(child);
        // addView requests layout itself, so this method does not call it separately.
        addView(child);
    }

    public void addTextChild(CharSequence text) {
        addTextChild(text, mDefaultPaint);
    }

    /**
     * 使用调用时画笔的副本，之后再改 paint 不影响已添加的文字
     */
    public void addTextChild(CharSequence text, TextPaint paint) {
        if (text == null || text.length() == 0) return;
        // The copied paint makes later changes to the caller's paint have no effect on this text.
        mItems.add(new TextItem(text, new TextPaint(paint)));
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width, the limit is effectively infinite and nothing wraps.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // measureChildWithMargins needs MarginLayoutParams, which checkLayoutParams
                // guarantees.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
        }
        // The measure pass computes lines and height without positioning any children.
        int usedWidth = layoutItems(maxLineWidth, false);
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = mContentHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the content size within an AT_MOST limit and uses the exact size for
        // EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs the line breaking again with the final width, which rebuilds mPieces and positions
        // the children.
        layoutItems(getWidth() - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Total height of all lines, written by layoutItems and read by onMeasure.
     */
    private int mContentHeight;

    /**
     * 逐个排列，返回最宽一行的宽度，总高度写入 mContentHeight。
     * layout 为 true 时同时摆放子 View。两遍处理：第一遍确定每个元素所在行和 x，第二遍按行高定 y。
     */
    private int layoutItems(int maxLineWidth, boolean layout) {
        // Pieces from the previous pass are dropped, so only the most recent pass is drawn.
        mPieces.clear();
        List<Placed> placed = new ArrayList<>();
        List<Integer> lineHeights = new ArrayList<>();
        int line = 0;
        int x = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        for (Object item : mItems) {
            if (item instanceof View) {
                View child = (View) item;
                if (child.getVisibility() == GONE) continue;
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // The x > 0 condition keeps a view wider than the line on its own line, where it
                // overflows, instead of wrapping endlessly.
                if (x > 0 && x + w > maxLineWidth) {
                    lineHeights.add(lineHeight);
                    line++;
                    x = 0;
                    lineHeight = 0;
                }
                placed.add(new Placed(child, null, line, x));
                x += w;
                lineHeight = Math.max(lineHeight, h);
                maxWidth = Math.max(maxWidth, x);
            } else {
                TextItem textItem = (TextItem) item;
                Paint.FontMetricsInt metrics = textItem.paint.getFontMetricsInt();
                // bottom minus top gives the full glyph extent; for example, top -40 and bottom 10
                // give 50.
                int textHeight = metrics.bottom - metrics.top;
                int start = 0;
                CharSequence text = textItem.text;
                while (start < text.length()) {
                    int remain = maxLineWidth - x;
                    // Counts how many characters fit in the remaining width; with 100 px left and
                    // 30 px characters, that is 3.
                    int count = textItem.paint.breakText(text, start, text.length(), true, remain, null);
                    if (count <= 0) {
                        if (x > 0) {
                            // 本行剩余空间放不下一个字，换行
                            lineHeights.add(lineHeight);
                            line++;
                            x = 0;
                            lineHeight = 0;
                            continue;
                        }
                        // 一个字都放不下也至少放一个
                        count = 1;
                    }
                    int end = start + count;
                    float pieceWidth = textItem.paint.measureText(text, start, end);
                    TextPiece piece = new TextPiece(textItem, start, end, pieceWidth, textHeight);
                    placed.add(new Placed(null, piece, line, x));
                    // Rounding up keeps the next item from overlapping; a piece 45.3 px wide
                    // advances x by 46.
                    x += (int) Math.ceil(pieceWidth);
                    lineHeight = Math.max(lineHeight, textHeight);
                    maxWidth = Math.max(maxWidth, x);
                    start = end;
                    // The text broke in the middle, so the rest starts a new line. Text that fits
                    // completely leaves x at its end, so the next item continues on the same line.
                    if (start < text.length()) {
                        lineHeights.add(lineHeight);
                        line++;
                        x = 0;
                        lineHeight = 0;
                    }
                }
            }
        }
        // Closes the last line; there is always at least one line, with height 0 when there are no
        // items.
        lineHeights.add(lineHeight);

        int[] lineTops = new int[lineHeights.size()];
        int top = 0;
        for (int i = 0; i < lineHeights.size(); i++) {
            // Running sum of line heights: heights [40, 30] give tops [0, 40] and a content height
            // of 70.
            lineTops[i] = top;
            top += lineHeights.get(i);
        }
        mContentHeight = top;

        for (Placed p : placed) {
            int lineTop = lineTops[p.line];
            int lh = lineHeights.get(p.line);
            if (p.view != null) {
                // The measure pass skips child positioning but still records text pieces.
                if (!layout) continue;
                View child = p.view;
                LayoutParam lp = (LayoutParam) child.getLayoutParams();
                int cw = child.getMeasuredWidth();
                int ch = child.getMeasuredHeight();
                // Only the vertical gravity bits are read; horizontal gravity has no effect.
                int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                int cy;
                if (vertical == Gravity.TOP) {
                    cy = lineTop + lp.topMargin;
                } else if (vertical == Gravity.BOTTOM) {
                    cy = lineTop + lh - lp.bottomMargin - ch;
                } else {
                    // Centers the child inside the margin box; for example, a 40 px line, a 20 px
                    // child and 2 px margins give (40 − 20 − 4) / 2 + 2 = 10.
                    cy = lineTop + (lh - ch - lp.topMargin - lp.bottomMargin) / 2 + lp.topMargin;
                }
                int cx = p.x + lp.leftMargin;
                child.layout(getPaddingLeft() + cx, getPaddingTop() + cy,
                        getPaddingLeft() + cx + cw, getPaddingTop() + cy + ch);
            } else {
                TextPiece piece = p.piece;
                piece.left = getPaddingLeft() + p.x;
                // Centers the text in its line; a 20 px piece on a 40 px line starts 10 px below
                // the line top.
                piece.top = getPaddingTop() + lineTop + (lh - piece.height) / 2;
                mPieces.add(piece);
            }
        }
        return maxWidth == Integer.MAX_VALUE ? 0 : maxWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (TextPiece piece : mPieces) {
            CharSequence text = piece.item.text;
            TextPaint paint = piece.item.paint;
            if (text instanceof Spanned) {
                // 带样式的文字用 StaticLayout 绘制以保留 span
                StaticLayout layout = StaticLayout.Builder.obtain(text, piece.start, piece.end, paint,
                        (int) Math.ceil(piece.width) + 1)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setIncludePad(false)
                        .setMaxLines(1)
                        .build();
                canvas.save();
                canvas.translate(piece.left, piece.top);
                layout.draw(canvas);
                canvas.restore();
            } else {
                // fontMetrics.top is negative, so the baseline lies below the piece top by the
                // ascent; for example, top -40 puts the baseline 40 px down.
                float baseline = piece.top - paint.getFontMetricsInt().top;
                canvas.drawText(text, piece.start, piece.end, piece.left, baseline, paint);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params are turned into a LayoutParam by generateLayoutParams(p) before the
        // child is added.
        return p instanceof LayoutParam;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParam(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height are copied, so the margins are 0 and gravity stays
        // CENTER_VERTICAL.
        return new LayoutParam(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margins come from the layout_margin attributes; no gravity attribute is read, so gravity
        // stays CENTER_VERTICAL.
        return new LayoutParam(getContext(), attrs);
    }

    /**
     * 子 View 的布局参数，gravity 决定在行内的垂直对齐
     */
    public static class LayoutParam extends MarginLayoutParams {
        public int gravity = Gravity.CENTER_VERTICAL;

        public LayoutParam(int width, int height, int gravity) {
            super(width, height);
            this.gravity = gravity;
        }

        public LayoutParam(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParam(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * One call's text together with its own paint copy; a single item can produce several pieces.
     */
    private static class TextItem {
        final CharSequence text;
        final TextPaint paint;

        TextItem(CharSequence text, TextPaint paint) {
            this.text = text;
            this.paint = paint;
        }
    }

    /**
     * The characters from start up to (not including) end of one item on one line; left and top
     * are set during the second pass of layoutItems.
     */
    private static class TextPiece {
        final TextItem item;
        final int start;
        final int end;
        final float width;
        final int height;
        int left;
        int top;

        TextPiece(TextItem item, int start, int end, float width, int height) {
            this.item = item;
            this.start = start;
            this.end = end;
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Holds either a view or a text piece, with its line index and its x position within the
     * content area.
     */
    private static class Placed {
        final View view;
        final TextPiece piece;
        final int line;
        final int x;

        Placed(View view, TextPiece piece, int line, int x) {
            this.view = view;
            this.piece = piece;
            this.line = line;
            this.x = x;
        }
    }
}
