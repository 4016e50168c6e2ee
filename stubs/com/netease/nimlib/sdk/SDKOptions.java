// Stand-in for the IM SDK's SDKOptions: the settings handed to NIMClient.init/config.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    /** Used for incoming-message notifications until updateStatusBarNotificationConfig replaces it. */
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
