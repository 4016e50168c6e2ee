// Stand-in for the IM SDK's internal core: the context and options the SDK was configured with
// (kept by the in-process IM service, ImServer).
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.SDKOptions;

public class NimCore {
    public static Context getContext() {
        return ImServer.getContext();
    }

    /** The options given to NIMClient.init/config; empty options before that. */
    public static SDKOptions getOptions() {
        SDKOptions options = ImServer.getOptions();
        return options == null ? new SDKOptions() : options;
    }

    public static String getAppKey() {
        return getOptions().appKey;
    }
}
