// Stand-in for the IM SDK's internal time helper.
package com.netease.nimlib.util;

public class TimeUtil {
    /** Wall-clock time in milliseconds. */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
