// Stand-in for the IM SDK's internal report error type.
package com.netease.nimlib.report.enums;

public enum ReportErrorType {
    kApiException
}
