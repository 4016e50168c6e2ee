/*
 * Sends messages to android.util.Log at a level picked by the calling method. Every call first
 * checks the shared Config switch, then builds the tag from the first stack frame outside this
 * class. v, d, i, w and e join their arguments into one message, while json prints a string
 * unchanged or pretty-prints any other object with Gson.
 */
package com.valletro.fq.core.utils;

import android.util.Log;

import com.google.gson.GsonBuilder;

/**
 * 日志工具类，输出到 android.util.Log。tag 取调用者的类名，多个参数用空格拼接，
 * Throwable 参数输出其堆栈。
 */
public class LogUtils {

    /**
     * A single Config shared by every call; the switch is read again on each log call.
     */
    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static void v(Object... contents) {
        log(Log.VERBOSE, contents);
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    /**
     * 以格式化的 JSON 输出对象，type 为 Log 的级别，如 Log.ERROR(6)
     */
    public static void json(int type, Object content) {
        if (!CONFIG.isLogSwitch()) return;
        String json;
        // Strings are printed as they are, without reformatting.
        if (content instanceof String) {
            json = (String) content;
        } else {
            // A new Gson is built on each call; disableHtmlEscaping keeps characters such as <, >
            // and = unescaped.
            json = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(content);
        }
        Log.println(type, callerTag(), json);
    }

    private static void log(int type, Object... contents) {
        if (!CONFIG.isLogSwitch()) return;
        Log.println(type, callerTag(), join(contents));
    }

    private static String join(Object... contents) {
        // Reached only when the varargs array itself is null; a single null argument arrives as an
        // array holding null and prints "null".
        if (contents == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < contents.length; i++) {
            if (i > 0) sb.append(' ');
            Object content = contents[i];
            if (content instanceof Throwable) {
                sb.append(Log.getStackTraceString((Throwable) content));
            } else {
                sb.append(content);
            }
        }
        return sb.toString();
    }

    /**
     * 第一个不属于本类的栈帧即调用者
     */
    private static String callerTag() {
        // Frame 0 belongs to this method, and the frames after it belong to LogUtils until the
        // caller. For example, com.x.MainActivity$1 gives the tag "MainActivity".
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            if (!className.equals(LogUtils.class.getName())) {
                String simpleName = className.substring(className.lastIndexOf('.') + 1);
                int inner = simpleName.indexOf('$');
                // An inner-class suffix is cut off, but a name that starts with '$' is kept whole.
                return inner > 0 ? simpleName.substring(0, inner) : simpleName;
            }
        }
        return "LogUtils";
    }

    public static class Config {
        /**
         * Logging is on until setLogSwitch(false) is called.
         */
        private boolean mLogSwitch = true;

        public Config setLogSwitch(boolean logSwitch) {
            mLogSwitch = logSwitch;
            return this;
        }

        public boolean isLogSwitch() {
            return mLogSwitch;
        }
    }
}
