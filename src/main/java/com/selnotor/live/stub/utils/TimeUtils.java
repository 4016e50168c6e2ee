/*
 * Converts between durations, epoch timestamps and text. Elapsed milliseconds or seconds become
 * mm:ss or hh:mm:ss strings, and yyyy-MM-dd HH:mm:ss strings are parsed to epoch seconds or
 * milliseconds. Epoch values are formatted through either the two shared static DateFormat fields
 * or a SimpleDateFormat built per call. Single calendar fields of a Date are read by formatting
 * them with a one-field pattern and parsing that text back to an int. Every method that needs the
 * current time reads the system clock again on each call.
 */
package com.selnotor.live.stub.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化工具类
 */

public class TimeUtils {
    /**
     * Shared by getNowString and the one-argument millis2String; the public FORMAT_YMD below
     * serves millis2StringYMD, and both use the device's default locale.
     */
    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * 日期格式
     */
    public static final DateFormat FORMAT_YMD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Minutes are not wrapped into hours, so a span of 3725000 ms gives "62:05".
     */
    public static String formatRecordTime(long start, long stop) {
        int total = (int) ((stop - start) / 1000);
        // Partial seconds are dropped: start 0 and stop 65999
        // give "01:05".
        return String.format("%02d:%02d", total / 60, total % 60);
    }

    /**
     * Same layout from whole seconds: 125 gives "02:05", and minutes keep counting past 59.
     */
    public static String formatTime(int second){
        return String.format("%02d:%02d",second/60,second%60);
    }

    public static int getSysYear()
    {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Delegates to the template version with "mm:ss", so 125500 ms gives "02:05".
     */
    public static String formatTimeL(long ms){
        return formatTime("mm:ss",ms);
    }

    /**
     * Replaces every "mm" with zero-padded whole minutes, then every "ss" with the seconds within
     * the minute; other template text is kept, and minutes are not wrapped into hours.
     */
    public static String formatTime(String z,long ms){
        int minute=(int) (ms / 60000);
        int sec=(int) (ms / 1000 % 60);
        String minString = String.format(Locale.getDefault(),"%02d",minute);
        String secString = String.format(Locale.getDefault(),"%02d",sec);
        z=z.replace("mm",minString);
        z=z.replace("ss",secString);
        return  z;
    }

    /**
     * Both bounds are exclusive: a current time equal to beginTime or endTime returns false.
     */
    public static boolean isTimeScope(long beginTime, long endTime) {
        long time = System.currentTimeMillis();
       return beginTime <time && time<endTime;
    }

    /**
     * 方法描述：日期格式转为秒数，yyyy-MM-dd HH:mm:ss，解析失败返回0
     * @param date String 日期字符串
     * @return long
     *
     */
    public static long dateToTimestamp(String date) {
        // Parses in the default time zone and truncates to whole seconds; because a parse failure
        // also returns 0, that value cannot be told apart from the epoch itself.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            return format.parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
    * 方法描述：将秒转化为00:00:00格式,小时按99记，超过99小时，按照99:59:59显示
    * @param timeLong 秒数
    * @return String
    * @see TimeUtils
     */
    public static String secToTime(int timeLong) {
        String retStr;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero or negative input returns the two-part "00:00", while inputs of an hour or more use
        // three parts.
        if (timeLong <= 0){
            return "00:00";
        }else {
            minute = timeLong / 60;
            // Under one hour the hours part is left out: 125 gives "02:05".
            if(minute < 60){
                second = timeLong % 60;
                retStr = unitFormat(minute) + ":" + unitFormat(second);
            }else{
                hour = minute / 60;
                // Only 100 hours or more (360000 seconds and up) hit this cap; 359999 reaches
                // "99:59:59" through normal formatting.
                if(hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                // The remainder after whole hours and minutes: 3725 gives hour 1, minute 62 % 60 =
                // 2, second 3725 - 3600 - 120 = 5, so the result is "01:02:05".
                second = timeLong - hour * 3600 - minute * 60;
                retStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return retStr;
    }

    /**
     * Always three parts with uncapped hours, unlike secToTime: 3725000 ms gives "01:02:05".
     */
    public static String getCountTimeByLong(long timeLong) {
        int totalTime = (int) (timeLong / 1000);//秒
        int hour = 0, minute = 0, second = 0;
        if (3600 <= totalTime) {
            hour = totalTime / 3600;
            totalTime = totalTime - 3600 * hour;
        }
        if (60 <= totalTime) {
            minute = totalTime / 60;
            totalTime = totalTime - 60 * minute;
        }
        // A negative input skips every branch and leaves all fields at 0, so it prints "00:00:00".
        if (0 <= totalTime) {
            second = totalTime;
        }
        StringBuilder sb = new StringBuilder();
        // Hours of 10 or more are printed in full, so 100 hours gives "100:00:00".
        if (hour < 10) {
            sb.append("0").append(hour).append(":");
        } else {
            sb.append(hour).append(":");
        }
        if (minute < 10) {
            sb.append("0").append(minute).append(":");
        } else {
            sb.append(minute).append(":");
        }
        if (second < 10) {
            sb.append("0").append(second);
        } else {
            sb.append(second);
        }
        return sb.toString();
    }

    /**
     * Only 0 to 9 gain a leading zero: 7 gives "07", while -3 stays "-3".
     */
    public static String unitFormat(int i) {
        String retStr;
        if(i >= 0 && i < 10)
        retStr = "0" + Integer.toString(i);
        else
        retStr = "" + i;
        return retStr;
    }

    /**
     * 方法描述：日期字符串转化为毫秒时间戳, yyyy-MM-dd HH:mm:ss
     * @param s 日期字符串
     * @return String
     *
     */
    public static String dateToStamp(String s) throws Exception {
        String res;
        // Returns milliseconds as a decimal string; parse errors are not caught and reach the
        // caller through the throws clause.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * 方法描述：时间戳(毫秒)转日期  yy.MM.dd HH:mm:ss
     * @param s 毫秒时间戳字符串
     * @return String
     *
     */
    public static String stampToTime(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy.MM.dd HH:mm:ss");
        // The text must be a decimal millisecond count, otherwise Long parsing throws
        // NumberFormatException; the year is shown with two digits.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToTimea(String s) {
        String res;
        // Same input rule as stampToTime, but shows only month, day, hours and minutes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * <p>Function: 获取当前日期字符串, 默认格式：yyyy-MM-dd HH:mm:ss</p>
     *
     * @return 当前日期字符串
     */
    public static String getNowString() {
        return millis2String(System.currentTimeMillis(), DEFAULT_FORMAT);
    }

    /**
     * <p>Function: 改变时间接口1【毫秒转为字符串】</p>
     *
     * @param milliseconds 要改变的毫秒
     * @param format       时间格式
     * @return 时间字符串
     */
    public static String millis2String(final long milliseconds, final DateFormat format) {
        // The pattern and the time zone come entirely from the supplied format.
        return format.format(new Date(milliseconds));
    }

    /**
     * <p>Function: 改变时间接口1【毫秒转为字符串】</p>
     *
     * @param milliseconds 要改变的毫秒
     * @return 时间字符串
     */
    public static String millis2String(final long milliseconds) {
        return millis2String(milliseconds, DEFAULT_FORMAT);
    }

    /**
     * <p>Function: 改变时间接口1【毫秒转为字符串】</p>
     *
     * @param milliseconds 要改变的毫秒
     * @return 时间字符串
     */
    public static String millis2StringYMD(final long milliseconds) {
        return millis2String(milliseconds, FORMAT_YMD);
    }

    /**
     * <p>Function: 获取当前毫秒</p>
     *
     * @return 当前毫秒
     */
    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * <p>Function: 获取date class的int属性</p>
     *
     * @param pattern：日期格式
     * @param date：要转的日期
     * @return 属性值
     */
    public static int getDate(String pattern, Date date) {
        // The formatted text is parsed as an int, so the pattern must produce digits only: "MM" in
        // May gives "05", which becomes 5, while a pattern with separators such as "yyyy-MM"
        // throws NumberFormatException.
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.CHINA).format(date));
    }

    /**
     * <p>Function: 获取当前日, dd</p>
     *
     * @return 当前日
     */
    public static int getCurrentDays() {
        // Each getCurrent* method builds its own new Date, so combining several calls reads the
        // clock several times, and the fields can come from different instants, for example across
        // a minute change.
        return getDays(new Date());
    }

    /**
     * <p>Function: 获取当前月, MM</p>
     *
     * @return 当前月
     */
    public static int getCurrentMonths() {
        return getMonths(new Date());
    }

    /**
     * <p>Function: 获取当前年, yyyy</p>
     *
     * @return 当前年
     */
    public static int getCurrentYears() {
        return getYears(new Date());
    }

    /**
     * <p>Function: 获取当前小时数, HH</p>
     *
     * @return 当前小时数
     */
    public static int getCurrentHours() {
        return getHours(new Date());
    }

    /**
     * <p>Function: 获取当前分钟数, mm</p>
     *
     * @return 当前分钟数
     */
    public static int getCurrentMinutes() {
        return getMinutes(new Date());
    }

    /**
     * <p>Function: 获取当前秒数, ss</p>
     *
     * @return 当前秒数
     */
    public static int getCurrentSeconds() {
        return getSeconds(new Date());
    }

    /**
     * <p>Function: 获取日, dd</p>
     *
     * @param date：要转的日期
     * @return 属性值
     */
    public static int getDays(Date date) {
        return getDate("dd", date);
    }

    /**
     * <p>Function: 获取月, MM</p>
     *
     * @param date：要转的日期
     * @return 属性值
     */
    public static int getMonths(Date date) {
        return getDate("MM", date);
    }

    /**
     * <p>Function: 获取年, yyyy</p>
     *
     * @param date：要转的日期
     * @return 属性值
     */
    public static int getYears(Date date) {
        return getDate("yyyy", date);
    }

    /**
     * <p>Function: 获取小时数, HH</p>
     *
     * @param date：要转的日期
     * @return 属性值
     */
    public static int getHours(Date date) {
        // "HH" is the 24-hour field, from 0 to 23.
        return getDate("HH", date);
    }

    /**
     * <p>Function: 获取分钟数, mm</p>
     *
     * @param date：要转的日期
     * @return 属性值
     */
    public static int getMinutes(Date date) {
        return getDate("mm", date);
    }

    /**
     * <p>Function: 获取秒数, ss</p>
     *
     * @param date：要转的日期
     * @return 属性值
     */
    public static int getSeconds(Date date) {
        return getDate("ss", date);
    }
    /**
     * 传入的时间和现在时间间隔，返回的是x天前或者x小时前或者x分钟前或者x秒前
     * 时间间隔1秒以内的 返回为  ‘刚刚’
     * @param millSeconds 毫秒
     * @return string
     */
    public static String getDaysDifference(long millSeconds){
        // Only negative input returns the empty string; 0 is treated as the epoch and so reports a
        // large day count.
        if(millSeconds < 0 ){
            return "";
        }
        String timeStr = "";
        // Math.abs makes future timestamps produce the same "ago" wording as past ones.
        long chaoTime = Math.abs(getNowMills() - millSeconds);
        //大于一天
        if(chaoTime > (1000 * 60 * 60 * 24)){
            // Every threshold is strict: a difference of exactly 60000 ms falls through to the
            // seconds branch and gives "60秒前", and 90061000 ms gives "1天前".
            timeStr = ((int)(chaoTime / (1000 * 60 * 60 * 24))) + "天前";
        }else if(chaoTime > (1000 * 60 * 60)){//大于一小时
            timeStr = ((int)(chaoTime / (1000 * 60 * 60))) + "小时前";
        }else if(chaoTime > (1000 * 60 )){
            timeStr = ((int)(chaoTime / (1000 * 60))) + "分钟前";
        }else if(chaoTime > (1000 )){
            timeStr = ((int)(chaoTime / (1000))) + "秒前";
        }else {
            // Differences of 1000 ms or less, including zero.
            timeStr = "刚刚";
        }
        return timeStr;
    }
}
