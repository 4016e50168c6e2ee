package com.netease.nim.uikit.netease_im;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.selnotor.live.ui.OnePiexlActivity;

/**
 * Process-wide IM cache: the application context, the logged-in IM account and the default
 * status bar notification settings.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /**
     * Drops the account only; the context and notification settings stay for the next login.
     */
    public static void clear() {
        account = null;
    }

    /**
     * Default settings, built on first use: ring and vibrate, and a tap opens OnePiexlActivity,
     * which reads the notified messages and opens their chat.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
            notificationConfig.notificationEntrance = OnePiexlActivity.class;
        }
        return notificationConfig;
    }

    public static void setNotificationConfig(StatusBarNotificationConfig notificationConfig) {
        DemoCache.notificationConfig = notificationConfig;
    }
}
