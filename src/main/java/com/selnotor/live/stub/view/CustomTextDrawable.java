/*
 * Draws one line of text, left-aligned from x 0 and vertically centered in its bounds, and
 * obtainBitmap renders that text into a new ARGB_8888 bitmap of a given size.
 */
package com.selnotor.live.stub.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class CustomTextDrawable extends Drawable {
    private final Paint mPaint;
    private final String mContent;

    public CustomTextDrawable(String content, float textSizePx, int color) {
        mContent = content;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setColor(color);
        mPaint.setTextSize(textSizePx);
    }

    /**
     * Returns null if creation fails, for example when width or height is not positive, since the
     * throwable is only caught and printed.
     */
    public static Bitmap obtainBitmap(String text, float textSizePx, int color, int width, int height) {
        CustomTextDrawable textDrawable;
        Bitmap bitmap = null;
        try {
            textDrawable = new CustomTextDrawable(text, textSizePx, color);
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            textDrawable.setBounds(0, 0, width, height);
            Canvas canvas = new Canvas(bitmap);
            textDrawable.draw(canvas);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // Centers the text box on the bounds: with ascent -30, descent 8 and height 100, the
        // baseline is 50 - (-22)/2 = 61.
        float yPos = (getBounds().centerY() - (mPaint.descent() + mPaint.ascent()) / 2);
        canvas.drawText(mContent, 0f, yPos, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area around the glyphs is left clear.
        return PixelFormat.TRANSLUCENT;
    }

}
