/*
 * String helpers for phone numbers written as "<area code> <number>", ID-number validation, JSON
 * and list joining, Unicode-escape decoding and decimal formatting. The phone helpers split on
 * single spaces and swallow exceptions. The number formatters all go through format(String,
 * String), which accepts only plain decimal text checked by isNumeric and returns "0" for anything
 * else. The double overloads first turn the value into plain text without an exponent so it passes
 * that check.
 */
package com.selnotor.live.stub.utils;

import android.text.TextUtils;

import com.valletro.fq.core.utils.CollectionUtils;
import com.valletro.fq.core.utils.LogUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtils {

    /**
     * The area code is the part before the first space, and only when a space exists. "+86
     * 13800000000" gives "+86", while "13800000000" gives "". A leading space makes the first part
     * empty, so the result is "".
     */
    public static String getAreaCodeForPhone(String phone) {
        String areaCode = "";
        try {
            if (TextUtils.isEmpty(phone)) {
                return "";
            }
            String[] phoneArr = phone.split(" ");
            if (phoneArr.length > 1) {
                areaCode = phoneArr[0];
            }
            LogUtils.i("areaCode", "getAreaCodeForPhone:" + areaCode);
        } catch (Exception ignored) {

        }
        return areaCode;
    }

    /**
     * Trims, then takes the second space-separated part, or the whole string when there is none.
     * With "+86 138 0000" the result is "138" and the rest is dropped.
     */
    public static String getPhoneForPhone(String phone) {
        String phoneNb = "";
        try {
            if (TextUtils.isEmpty(phone)) {
                return "";
            }
            phone = phone.trim();
            String[] phoneArr = phone.split(" ");
            if (phoneArr.length > 1) {
                phoneNb = phoneArr[1];
            } else {
                phoneNb = phoneArr[0];
            }
            LogUtils.i("areaCode", "getPhoneForPhone:" + phoneNb);
        } catch (Exception ignored) {

        }
        return phoneNb;
    }


    /**
     * For +86 the area code is dropped. Other numbers turn "+" into the "00" prefix and lose all
     * spaces, so "+1 555 0100" becomes "0015550100". A null phone reaches the else branch, throws
     * there, and null is returned.
     */
    public static String phoneFormat(String phone) {
        String phoneNumber = phone;
        try {
            String areaCode = getAreaCodeForPhone(phone);
            if (areaCode.equals("+86")) {
                phoneNumber = getPhoneForPhone(phone);
            } else {
                phone = phone.replace("+", "00");
                phoneNumber = phone.replace(" ", "");
            }
            LogUtils.i("areaCode", "phoneFormat:" + phoneNumber);
        } catch (Exception ignored) {

        }
        return phoneNumber;
    }

    /**
     * Only the length is checked, so any 11-character string passes, digits or not.
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            return mobiles.length() == 11;
        }
    }

    /**
     * 拼接json字符串
     */
    public static String constructJson(String key, String value) {
        // Android's JSONObject throws JSONException on a null key; that is only printed, and "{}"
        // is returned.
        JSONObject o = new JSONObject();
        try {
            o.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o.toString();
    }

    /**
     * Null or empty input gives null, not ""; lowercasing uses the default locale.
     */
    public static String toLowerCase(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value.toLowerCase();
        }
        return null;
    }

    public static int length(String value) {
        if (!TextUtils.isEmpty(value)) {
            return value.length();
        }
        return 0;
    }


    public static boolean isIDNumber(String IDNumber) {
        if (IDNumber == null || "".equals(IDNumber)) {
            return false;
        }
        // 定义判别用户身份证号的正则表达式（15位或者18位，最后一位可以为字母）
        String regularExpression = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";

        //假设18位身份证号码:41000119910101123X  410001 19910101 123X
        //^开头
        //[1-9] 第一位1-9中的一个      4
        //\\d{5} 五位数字           10001（前六位省市县地区）
        //(18|19|20)                19（现阶段可能取值范围18xx-20xx年）
        //\\d{2}                    91（年份）
        //((0[1-9])|(10|11|12))     01（月份）
        //(([0-2][1-9])|10|20|30|31)01（日期）
        //\\d{3} 三位数字            123（第十七位奇数代表男，偶数代表女）
        //[0-9Xx] 0123456789Xx其中的一个 X（第十八位为校验值）
        //$结尾

        //假设15位身份证号码:410001910101123  410001 910101 123
        //^开头
        //[1-9] 第一位1-9中的一个      4
        //\\d{5} 五位数字           10001（前六位省市县地区）
        //\\d{2}                    91（年份）
        //((0[1-9])|(10|11|12))     01（月份）
        //(([0-2][1-9])|10|20|30|31)01（日期）
        //\\d{3} 三位数字            123（第十五位奇数代表男，偶数代表女），^开头
        //$结尾

        boolean matches = IDNumber.matches(regularExpression);
        //假设18位身份证号码:41000119910101123X  410001 19910101 123X
        if (matches && IDNumber.length() == 18) {
            // An 18-character match must also carry the right check character. Each of the first
            // 17 digits is multiplied by its weight, and the sum mod 11 indexes idCardY. For the
            // example above the sum is 145, and 145 % 11 = 2, which gives "X", so it passes. The
            // comparison ignores case.
            try {
                char[] charArray = IDNumber.toCharArray();
                //前十七位加权因子
                int[] idCardWi = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                //这是除以11后，可能产生的11位余数对应的验证码
                String[] idCardY = new String[]{"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
                int sum = 0;
                // Only the first 17 characters are weighted; the regex has already made them
                // digits.
                for (int i = 0; i < idCardWi.length; i++) {
                    int current = Integer.parseInt(String.valueOf(charArray[i]));
                    int count = current * idCardWi[i];
                    sum += count;
                }
                char idCardLast = charArray[17];
                int idCardMod = sum % 11;
                if (idCardY[idCardMod].toUpperCase().equals(String.valueOf(idCardLast).toUpperCase())) {
                    return true;
                } else {
                    LogUtils.e("身份证最后一位:" + String.valueOf(idCardLast).toUpperCase() +
                            "错误,正确的应该是:" + idCardY[idCardMod].toUpperCase());
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("异常:" + IDNumber);
                return false;
            }
        }
        // A 15-character match has no check character, so the regex result stands, as it does for
        // every non-match.
        return matches;

    }

    /**
     * Wraps the text in the Unicode LEFT-TO-RIGHT OVERRIDE and POP DIRECTIONAL FORMATTING
     * controls, so it displays left to right even inside right-to-left text.
     */
    public static String forceL2R(String text) {
        if (text == null) {
            return null;
        }
        return "\u202d" + text + "\u202c";
    }

    /**
     * An empty list gives "", and null elements are appended as "null".
     */
    public static String listToString(List<String> list) {
        if (list == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean first = true;
        //第一个前面不拼接","
        for (String string : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }
            result.append(string);
        }
        return result.toString();
    }

    /**
     * 将Unicode转义序列还原为字符
     */
    public static String UnicodeToCN(String str) {
        String rc;

        // Group 1 is a whole backslash-u escape with exactly four hex digits, and group 2 is just
        // the hex; str must not be null.
        Pattern pattern = Pattern.compile("(\\\\u(\\p{XDigit}{4}))");
        Matcher matcher = pattern.matcher(str);
        char ch;
        while (matcher.find()) {
            ch = (char) Integer.parseInt(matcher.group(2), 16);
            str = str.replace(matcher.group(1), ch + "");
        }
        rc = str;
        // After decoding, every remaining backslash is dropped, including ones that were not part
        // of an escape, and the result is trimmed.
        rc = rc.replace("\\", "");
        return rc.trim();
    }

    /*最多保留两位小数*/
    public static String formatF(double value) {
        // "#.##" keeps at most two decimals and drops trailing zeros: 3.456 gives "3.46" and 2.0
        // gives "2".
        return format(plainString(value), "#.##");
    }

    public static String formatF(String value) {
        return format(value, "#.##");
    }

    /*最多保留1位小数*/
    public static String formatJ(double value) {
        return format(plainString(value), "#.#");
    }

    public static String formatJ(String value) {
        return format(value, "#.#");
    }

    public static String formatForceF(double value) {
        // "0.00" always prints two decimals, so 1.5 gives "1.50".
        return format(plainString(value), "0.00");
    }

    public static String formatForceF(String value) {
        return format(value, "0.00");
    }

    /*保留1位小数*/
    public static String formatForceJ(double value) {
        // "#0.0" prints exactly one decimal with at least one integer digit, so 7 gives "7.0".
        return format(plainString(value), "#0.0");
    }

    public static String formatForceJ(String value) {
        return format(value, "#0.0");
    }

    /**
     * DecimalFormat uses the default locale's symbols and HALF_EVEN rounding, so 0.125 with "#.##"
     * gives "0.12". Any text isNumeric rejects, such as "1e5", "NaN" or null, gives "0".
     */
    public static String format(String value, String f) {
        if (isNumeric(value)) {
            return new DecimalFormat(f).format(Double.parseDouble(value));
        }
        return "0";
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, and toPlainString removes the exponent, so
     * 1.0E7 becomes "10000000.0". NaN and infinities would make BigDecimal throw, so their plain
     * text is returned, and format turns it into "0".
     */
    private static String plainString(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return BigDecimal.valueOf(value).toPlainString();
    }

    public static boolean isNumeric(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Allows an optional sign, digits with an optional fraction, or a bare fraction such
            // as ".5"; "5." and exponents are rejected.
            return str.matches("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+)))$");
        }
        return false;
    }

    /**
     * Null and empty items are skipped, and a separator follows each kept item unless it sits in
     * the last position. ("-", "a", "", "b") gives "a-b", and ("-", "a", "b", "") first builds
     * "a-b-" before the cut below.
     */
    public static String stringMerge(String separator, String... temps) {
        String result = "";
        if (temps == null) {
            return result;
        }
        StringBuilder temp = new StringBuilder();
        for (int i = 0; i < temps.length; i++) {
            String str = temps[i];
            if (!TextUtils.isEmpty(str)) {
                temp.append(str);
                if (i < temps.length - 1) {
                    temp.append(separator);
                }
            }
        }
        if (temp.length() > 0) {
            // A trailing separator, left when the last items are empty, is cut.
            if (temp.toString().endsWith(separator)) {
                //末尾是分隔符需要截取
                result = temp.substring(0, temp.length() - separator.length());
            } else {
                result = temp.toString();
            }
        }
        return result;
    }

    /**
     * A null or empty list gives "" before delegating to the array form.
     */
    public static String stringMerge(String separator, List<String> temps) {
        if (temps == null || temps.isEmpty()) {
            return "";
        }
        return stringMerge(separator, temps.toArray(new String[]{}));
    }

    /**
     * Each element first goes through transform via CollectionUtils.transform; empty results are
     * then skipped like any other empty item.
     */
    public static <T> String stringMerge(String separator, List<T> temps, CollectionUtils.Transform<T, String> transform) {
        if (temps == null || temps.isEmpty()) {
            return "";
        }

        List<String> vals = CollectionUtils.transform(temps, transform);

        return stringMerge(separator, vals.toArray(new String[]{}));
    }
}
