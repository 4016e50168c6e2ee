/*
 * Does subtraction and truncation on numeric strings with BigDecimal, so no binary rounding creeps
 * in.
 */
package com.selnotor.live.stub.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算工具类
 */
public class DecimalUtil {

    /**
     * v1 - v2, 空串按0算. 例如 "150" - "120" = "30"
     */
    public static String subtract(String v1, String v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).toPlainString();
    }

    /**
     * 去掉小数部分(向下取整), 例如 "12.7" -> "12"
     */
    public static String deleteScaleDown(String value) {
        // DOWN cuts toward zero, so "-12.7" gives "-12".
        return toDecimal(value).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    private static BigDecimal toDecimal(String str) {
        // Only null or "" map to zero; any other non-numeric text throws NumberFormatException.
        return TextUtils.isEmpty(str) ? BigDecimal.ZERO : new BigDecimal(str);
    }
}
