/*
 * Reads resources that depend on a Context: colors through ContextCompat and dp-to-pixel sizes
 * from the display density.
 */
package com.valletro.fq.core.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResUtils {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The +0.5 rounds positive values before truncation; for example, 10 dp at density 1.75 is
        // 17.5 + 0.5 = 18.0, giving 18 px.
        return (int) (dp * density + 0.5f);
    }
}
