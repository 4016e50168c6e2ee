/*
 * Builds a new SDKOptions on every call and sets only the status-bar notification config from
 * DemoCache, so all other options keep the SDK's defaults.
 */
package com.selnotor.live.ui;

import android.content.Context;

import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nimlib.sdk.SDKOptions;

/**
 * The options App hands to NIMClient.init/config.
 */
public class NimSDKOptionConfig {

    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // 状态栏通知：点击进入 OnePiexlActivity，由它打开对应的会话
        options.statusBarNotificationConfig = DemoCache.getNotificationConfig();
        return options;
    }
}
