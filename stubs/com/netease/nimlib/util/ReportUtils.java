// Stand-in for the IM SDK's internal report helpers: the time stamps put into report texts.
package com.netease.nimlib.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReportUtils {
    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss.SSS". */
    public static String currentTimeText() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
