/*
 * Stores the IM notification switch and a status bar notification config in the private
 * "UserPreferences" SharedPreferences file, opened through DemoCache's application context.
 * setStatusConfig writes the config as a JSON string of ring, vibrate, small icon id and entrance
 * class name, and getStatusConfig parses that string back into a new StatusBarNotificationConfig.
 */
package com.netease.nim.uikit.netease_im.preference;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM notification settings kept in SharedPreferences, so they survive restarts.
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_notification_config";

    /**
     * Notifications are on until switched off.
     */
    public static boolean getNotificationToggle() {
        return getPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * Returns null while no config has been saved.
     */
    @SuppressWarnings("unchecked")
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getPreferences().getString(KEY_STATUS_BAR_CONFIG, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            // Keys missing from the JSON fall back to ring and vibrate on and icon id 0; a missing
            // entrance gives optString's empty string, which skips the class lookup.
            config.ring = object.optBoolean("ring", true);
            config.vibrate = object.optBoolean("vibrate", true);
            config.notificationSmallIconId = object.optInt("notificationSmallIconId");
            String entrance = object.optString("notificationEntrance");
            if (!TextUtils.isEmpty(entrance)) {
                // The entrance is saved by class name in setStatusConfig and loaded back by that
                // name; a name no longer found throws ClassNotFoundException and the whole config
                // reads as null.
                config.notificationEntrance = (Class<? extends Activity>) Class.forName(entrance);
            }
            return config;
        } catch (JSONException | ClassNotFoundException e) {
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        SharedPreferences.Editor editor = getPreferences().edit();
        if (config == null) {
            // Once the key is removed, getStatusConfig returns null again; apply writes in the
            // background.
            editor.remove(KEY_STATUS_BAR_CONFIG).apply();
            return;
        }
        try {
            JSONObject object = new JSONObject();
            object.put("ring", config.ring);
            object.put("vibrate", config.vibrate);
            object.put("notificationSmallIconId", config.notificationSmallIconId);
            if (config.notificationEntrance != null) {
                object.put("notificationEntrance", config.notificationEntrance.getName());
            }
            editor.putString(KEY_STATUS_BAR_CONFIG, object.toString()).apply();
        } catch (JSONException ignored) {
        }
    }

    private static SharedPreferences getPreferences() {
        // DemoCache.setContext must have run first, since the file is opened through the context
        // it stores.
        return DemoCache.getContext().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE);
    }
}
