// Stand-in for the IM SDK's StatusBarNotificationConfig: how an incoming message is shown in the status bar.
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    /** Activity opened by a tap; it gets the messages in the extra "com.netease.nim.EXTRA.NOTIFY_CONTENT". */
    public Class<? extends Activity> notificationEntrance;
    /** Small icon; 0 uses the application icon. */
    public int notificationSmallIconId;
    public boolean ring = true;
    public boolean vibrate = true;
}
