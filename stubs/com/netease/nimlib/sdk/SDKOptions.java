// Stand-in for the IM SDK's SDKOptions: the settings handed to NIMClient.init/config.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    /** Used for incoming-message notifications until updateStatusBarNotificationConfig replaces it. */
    public StatusBarNotificationConfig statusBarNotificationConfig;
    /** Client type sent at login instead of the default one; null keeps the default. */
    public Integer customClientType;
    /** Settings for the links the SDK probes; the stand-in passes them on without reading them. */
    public Object linkConfig;

    public Object getLinkConfig() {
        return linkConfig;
    }
}
