/*
 * Formats millisecond timestamps and parses day strings with a fresh SimpleDateFormat on each
 * call, using the default locale and time zone, so calls share no formatter state.
 */
package com.valletro.fq.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类，日期字符串统一为 yyyy-MM-dd
 */
public class DateUtils {

    private static final String PATTERN_DAY = "yyyy-MM-dd";

    public static String format(long time, String pattern) {
        // Uses the default time zone; for example, 0 ms prints as 1970-01-01 in UTC but as
        // 1969-12-31 in zones west of UTC.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * 毫秒时间戳转 yyyy-MM-dd
     */
    public static String getDate(long time) {
        return format(time, PATTERN_DAY);
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDay() {
        return getDate(System.currentTimeMillis());
    }

    public static String getCurrentDateYear() {
        return format(System.currentTimeMillis(), "yyyy");
    }

    public static String getCurrentDateM() {
        return format(System.currentTimeMillis(), "MM");
    }

    public static String getCurrentDateDay() {
        return format(System.currentTimeMillis(), "dd");
    }

    /**
     * 今天往前推 years 年的同一天
     */
    public static Calendar getYear(int years) {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day of month, so Feb 29 minus one year gives Feb 28. The time of day
        // is kept from now.
        calendar.add(Calendar.YEAR, -years);
        return calendar;
    }

    /**
     * yyyy-MM-dd 转毫秒时间戳，解析失败返回当前时间
     */
    public static long parseDate(String date) {
        try {
            // The result is local midnight. The default lenient parsing rolls out-of-range fields
            // over (for example, 2024-13-01 becomes 2025-01-01), and trailing text after the date
            // is ignored. A null date throws, because only ParseException is caught.
            return new SimpleDateFormat(PATTERN_DAY, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            LogUtils.e(e);
            // A string that fails to parse cannot be told apart from a real current timestamp.
            return System.currentTimeMillis();
        }
    }
}
