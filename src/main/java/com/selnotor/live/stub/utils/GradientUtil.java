/*
 * Returns a new GradientDrawable on every call, for use as a view background. The two stroke
 * variants fill a rectangle with one colour and draw a border, with either one radius for all
 * corners or four per-corner radii. Both catch any exception and return an empty drawable instead.
 * The two-colour variant has no such guard, so an unparsable colour string makes Color.parseColor
 * throw to the caller.
 */
package com.selnotor.live.stub.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变工具类
 * 说明：需要创建GradientDrawable,所以每次使用都要new一个，所以每次都给使用者传回一个GradientDrawable
 */
public class GradientUtil {

    /**
     * 创建矩形GradientDrawable
     * @param color     填充颜色
     * @param storkeColor   边框颜色
     * @param storkeWidth 边框宽度
     * @param radius  角半径
     */
    public static GradientDrawable createRectangleDrawable(int color, int storkeColor, int storkeWidth, float radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setStroke(storkeWidth, storkeColor);
            drawable.setCornerRadius(radius);
            return drawable;
        } catch (Exception e) {

            return new GradientDrawable();
        }
    }

    public static GradientDrawable createRectangleDrawable(int color, int storkeColor, int storkeWidth, float[] radius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            drawable.setStroke(storkeWidth, storkeColor);
            if (radius != null && radius.length == 4) {
                // setCornerRadii wants eight values, an x/y pair per corner in the order top-left,
                // top-right, bottom-right, bottom-left; each given radius is doubled so corners
                // stay circular, e.g. {8,8,0,0} rounds only the top. Any other length, or null,
                // leaves square corners.
                drawable.setCornerRadii(new float[]{radius[0], radius[0], radius[1], radius[1], radius[2], radius[2], radius[3], radius[3]});
            }
            return drawable;
        } catch (Exception e) {

            return new GradientDrawable();
        }
    }

    public static GradientDrawable createRectangleDrawable(String startColor, String endColor, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // LEFT_RIGHT puts startColor at the left edge and endColor at the right.
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColors(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        return drawable;
    }
}
