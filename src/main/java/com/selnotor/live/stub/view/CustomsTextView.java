/*
 * Paints a TextView's text with a repeating linear gradient built from a comma-separated color
 * list, and when playing slides that gradient across the text by redrawing every 50 ms. setColors
 * parses the colors, onColorsChange builds the shader once the view has a measured width, and
 * onDraw shifts the shader's local matrix each frame. Because onSizeChanged rebuilds the gradient,
 * colors set before layout still take effect.
 */
package com.selnotor.live.stub.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomsTextView extends AppCompatTextView {

    private int mViewWidth = 0;
    private boolean isPlay = true;
    /**
     * Stays null until a gradient has been built, and onDraw moves the gradient only once it is
     * set.
     */
    private Matrix mGradientMatrix;
    private LinearGradient mLinearGradient;
    private TextPaint mPaint;
    private int[] colors;
    private float[] position;
    private int tranX = 0;

    public CustomsTextView(Context context) {
        super(context);
    }

    public CustomsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomsTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes colors such as "#FF0000,#0000FF"; a value Color.parseColor rejects is caught and
     * printed, and the previous colors are kept. Empty input still updates isPlay and resets the
     * offset.
     */
    public void setColors(String color, boolean isPlay) {
        try {
            this.isPlay = isPlay;
            tranX = 0;
            if (TextUtils.isEmpty(color)) {
                return;
            }
            String[] cArray = color.split(",");
            int[] parsed = new int[cArray.length];
            int j = 0;
            for (String c : cArray) {
                parsed[j] = Color.parseColor(c);
                j++;
            }
            colors = parsed;
            onColorsChange();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mGradientMatrix != null) {
            if (isPlay) {
                // Each 50 ms frame moves the gradient by a 25th of the width, so a width of 500
                // steps 20 px per frame.
                tranX += mViewWidth / 25;
                if (tranX > mViewWidth) {
                    // Restarts just left of the view: width 500 with 10 characters gives -50.
                    // Playing with empty text restarts one full width to the left.
                    tranX = -mViewWidth / Math.max(1, getText().length());
                }
                mGradientMatrix.setTranslate(tranX, 0f);
                mLinearGradient.setLocalMatrix(mGradientMatrix);
                // Schedules the next frame, so the animation keeps running while isPlay stays
                // true.
                postInvalidateDelayed(50);
            } else {
                mGradientMatrix.setTranslate(0f, 0f);
                mLinearGradient.setLocalMatrix(mGradientMatrix);
            }

        }
    }

    private void onColorsChange() {
        if (colors == null) {
            return;
        }
        mViewWidth = getMeasuredWidth();
        if (mViewWidth > 0 && colors.length > 1) {
            // getPaint returns the TextView's own paint, so super.onDraw draws the text with this
            // shader.
            mPaint = getPaint();
            // A null position spreads the colors evenly. LinearGradient needs at least two colors;
            // with one color the current gradient is kept.
            mLinearGradient = new LinearGradient(0f, 0f, mViewWidth, 100f, colors, position, Shader.TileMode.REPEAT);
            mPaint.setShader(mLinearGradient);
            mGradientMatrix = new Matrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        onColorsChange();
    }
}
