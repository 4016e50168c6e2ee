/*
 * Scans text with one regex and rebuilds it piece by piece, swapping each matched escape for the
 * character its hex digits encode.
 */
package com.selnotor.live.stub.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 编码工具类
 */
public class EncodeUtils {

    /**
     * Needs a literal backslash, a u and exactly four hex digits; shorter sequences stay as text.
     */
    private static final Pattern UNICODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * 把文本中的 \\uXXXX 转义还原成字符, 其余原样保留
     */
    public static String unicodeToString(String str) {
        if (str == null) return null;
        Matcher matcher = UNICODE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            char ch = (char) Integer.parseInt(matcher.group(1), 16);
            // quoteReplacement keeps a decoded backslash or dollar sign from being read as a group
            // reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(ch)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
