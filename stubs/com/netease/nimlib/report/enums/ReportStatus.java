// Stand-in for the IM SDK's internal report status.
package com.netease.nimlib.report.enums;

public enum ReportStatus {
    kFailed
}
