// Stand-in for the IM SDK's internal report info: the thread and, when asked, the network type at
// the moment of a report line.
package com.netease.nimlib.report.info;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.util.NetworkUtils;

public class ReportInfo {
    public static String describe(boolean withNetwork) {
        String text = "thread=" + Thread.currentThread().getName();
        if (withNetwork) {
            text += " networkType=" + NetworkUtils.getNetworkType(NimCore.getContext());
        }
        return text;
    }
}
