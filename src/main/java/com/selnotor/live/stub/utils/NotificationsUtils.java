/*
 * Checks whether the app may post notifications and, when it may not, asks the user with a dialog
 * whose confirm button opens the system notification settings for this app. Any failure of the
 * check counts as disabled, so the dialog is then shown.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.dialog.AlertDialog;

public class NotificationsUtils {

    /**
     * 检查通知是否打开
     */
    public static void checkNotification(Context context) {
        if (isNotificationEnabled())
            return;

        AlertDialog dialog = new AlertDialog(context);
        dialog.setTitle(context.getString(R.string.dialog_notification_permission_title));
        dialog.setLeftButton(context.getString(R.string.btn_temporarily_not_use), null);
        dialog.setRightButton(context.getString(R.string.btn_confirm), (view, dialog1) -> {
            toNotificationSetting(context);
            dialog1.dismiss();
        });
        dialog.show();
    }

    /**
     * 跳转到app通知设置页面
     */
    public static void toNotificationSetting(Context context) {
        try {
            Intent intent = new Intent();
            // These strings equal Settings.ACTION_APP_NOTIFICATION_SETTINGS and
            // Settings.EXTRA_APP_PACKAGE; NEW_TASK lets a non-Activity context start the screen.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // If no settings screen can be opened, a toast asks the user to enable notifications
            // instead.
            ToastUtils.showToast(context.getString(R.string.toast_enable_notification_better));
        }
    }

    public static boolean isNotificationEnabled() {
        try {
            return NotificationManagerCompat.from(AppUtils.getApp()).areNotificationsEnabled();
        } catch (Exception e) {
            return false;
        }
    }
}
