/*
 * Converts dp to pixels and reads the screen size from display metrics, the size through the
 * application's resources so no Context is needed.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;

import com.valletro.fq.core.utils.AppUtils;

/**
 * 屏幕工具类
 */
public class ScreenUtils {

    /**
     * dp转px, 四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        return AppUtils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeight() {
        return AppUtils.getApp().getResources().getDisplayMetrics().heightPixels;
    }
}
