/*
 * Throttles clicks through one static timestamp shared by every caller, so a passing click on any
 * button blocks clicks everywhere for the next 500 ms.
 */
package com.selnotor.live.stub.utils;

import android.os.SystemClock;

/**
 * 防止按钮快速连点
 */
public class ButtonUtil {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * 距上一次点击不足500ms时为true; 只有通过的点击才更新时间
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
