/*
 * Draws a run of text with a top-to-bottom colour gradient. getSize measures the run and copies
 * the paint's own font metrics into fm, so the line keeps its normal height. draw then puts a
 * fresh LinearGradient shader on the paint and draws the text with it.
 */
package com.valletro.fq.voice.giftwindow.util;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class LinearGradientFontSpan extends ReplacementSpan {
    private int mSize;
    private int startColor;
    private int endColor;


    public LinearGradientFontSpan(int startColor,int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The stored width is only the return value here; draw never reads mSize.
        mSize = (int) paint.measureText(text, start, end);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        if (fm != null) {
            fm.top = fontMetricsInt.top;
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.bottom = fontMetricsInt.bottom;
        }
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Ascent is negative, so the gradient runs from the glyph tops down to the descent line
        // below baseline y. It is vertical only, so x plays no part in the colours.
        paint.setShader(new LinearGradient(0, y + paint.ascent(), 0, y + paint.descent(), startColor, endColor, Shader.TileMode.REPEAT));
        canvas.drawText(text, start, end, x, y, paint);
    }
}
