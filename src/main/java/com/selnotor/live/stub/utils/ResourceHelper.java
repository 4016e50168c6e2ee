/*
 * Static shortcuts that read strings, colors, drawables, bitmaps, string arrays and assets through
 * the application context from AppUtils.getApp(), so callers need no Context of their own. Each
 * method looks that context up again and hands its argument to the matching Context or Resources
 * call.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.valletro.fq.core.utils.AppUtils;

import java.util.Locale;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    private static Context getContext() {
        return AppUtils.getApp();
    }

    public static String getString(@StringRes int resId) {
        return getContext().getString(resId);
    }

    /**
     * Both format overloads pin Locale.CHINA, so separators and digits don't follow the device
     * language. getString(resId, args) instead formats with the context's configured locale, so
     * the two can give different output for the same resource and numeric arguments.
     */
    public static String format(String str, Object... formatArgs) {
        return String.format(Locale.CHINA, str, formatArgs);
    }

    public static String format(@StringRes int resId, Object... formatArgs) {
        return String.format(Locale.CHINA, getString(resId), formatArgs);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    public static int getColor(@ColorRes int colorId) {
        return getContext().getColor(colorId);
    }

    public static Drawable getDrawable(@DrawableRes int drawableId) {
        return getContext().getDrawable(drawableId);
    }

    public static Bitmap getBitmap(@DrawableRes int drawableId) {
        return BitmapFactory.decodeResource(getContext().getResources(), drawableId);
    }

    public static String[] getStringArray(@StringRes int stringId) {
        return getContext().getResources().getStringArray(stringId);
    }

    public static AssetManager getAssets() {
        return getContext().getAssets();
    }


}
