// Stand-in for the IM SDK's internal event reporter. There is no report server here, so each
// report is written to the log.
package com.netease.nimlib.report;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.report.enums.ReportErrorType;
import com.netease.nimlib.report.enums.ReportStatus;

public class ReportSender {
    private static final String TAG = "ReportSender";

    public static void report(String event, int code, ReportStatus status, ReportErrorType errorType, String description) {
        NimLog.d(TAG, "report " + event + " code=" + code + " " + status + " " + errorType + " " + description);
    }

    public static void reportProbeStart(LbsAddress target) {
        NimLog.d(TAG, "probe start " + target);
    }

    public static void reportProbeResult(LbsAddress target, String path, int code, String description, boolean success) {
        NimLog.d(TAG, "probe result " + target + " path=" + path + " code=" + code + " success=" + success + " " + description);
    }
}
