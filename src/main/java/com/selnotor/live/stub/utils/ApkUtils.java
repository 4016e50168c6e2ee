/*
 * Reads the app's own package data: the version name and code from PackageInfo, the channel from
 * manifest meta-data, and the hosting Activity by unwrapping contexts. Each reader returns a fixed
 * fallback instead of throwing when its lookup fails.
 */
package com.selnotor.live.stub.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 应用信息工具类
 */
public class ApkUtils {

    /**
     * Manifest meta-data name of the distribution channel.
     */
    private static final String CHANNEL_KEY = "CHANNEL";

    /**
     * 获取版本名, 取不到时为""
     */
    public static String getApkVersionNameInfo(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 获取版本号, 取不到时为"0"
     */
    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The int versionCode is turned into text; for example, 12 gives "12".
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    /**
     * 获取渠道名(manifest meta-data CHANNEL), 没有时为""
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            // get is used instead of getString because a numeric meta-data value is stored as an
            // Integer, for which getString returns null. String.valueOf then turns 1001 into
            // "1001".
            if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                return String.valueOf(metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 从Context找到所在的Activity, 找不到时为null
     */
    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Only a ContextWrapper can be unwrapped, so any other non-Activity context ends the
            // search with null.
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            // Each pass goes one layer inward; a ContextThemeWrapper around an Activity yields the
            // Activity on the second pass.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info only. A lookup failure becomes null, which
            // the public readers turn into their fallback.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
