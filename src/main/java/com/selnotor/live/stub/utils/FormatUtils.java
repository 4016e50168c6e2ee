/*
 * Validates, multiplies and trims decimal strings; non-numeric input counts as zero in arithmetic
 * and as false in tests.
 */
package com.selnotor.live.stub.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化工具类
 */
public class FormatUtils {

    /**
     * 是否数字(整数或小数), 例如 "12", "12.5", ".5"
     */
    public static boolean isNumber(String str) {
        // No sign or exponent is accepted, so "-1" and "1e3" are not numbers, while "12." is.
        return !TextUtils.isEmpty(str) && str.matches("\\d*\\.?\\d+|\\d+\\.");
    }

    /**
     * 是否大于0, 不是数字时为false
     */
    public static boolean moreThanZero(String str) {
        if (!isNumber(str)) return false;
        return new BigDecimal(str).compareTo(BigDecimal.ZERO) > 0;
    }

    /**
     * 相乘, 保留两位小数向下取, 去掉末尾的0. 例如 "3" x "1.5" = "4.5"; 空或非数字按0算
     */
    public static String multiplyDown(String v1, String v2) {
        // DOWN truncates: "1.999" x "1" gives 1.99. The scale-2 result always has a dot for
        // subZeroAndDot to trim, even zero as "0.00".
        BigDecimal result = toDecimal(v1).multiply(toDecimal(v2)).setScale(2, RoundingMode.DOWN);
        return subZeroAndDot(result.toPlainString());
    }

    /**
     * 去掉小数末尾的0和小数点, 例如 "12.50" -> "12.5", "12.0" -> "12"
     */
    public static String subZeroAndDot(String s) {
        if (s == null) return "";
        // Only runs when a dot sits after the first character, so "1200" keeps its zeros.
        if (s.indexOf('.') > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    private static BigDecimal toDecimal(String str) {
        return isNumber(str) ? new BigDecimal(str) : BigDecimal.ZERO;
    }
}
