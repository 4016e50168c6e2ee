/*
 * A singleton that init installs as the process-wide default uncaught-exception handler. On a
 * crash it logs the thread name, package name and stack trace. It then passes the exception to the
 * handler that was the default before init, so normal crash handling still follows.
 */
package com.selnotor.live.utils;

import android.content.Context;
import android.util.Log;

/**
 * 未捕获异常处理：先记录日志，再交给系统默认的处理器
 */
public class CrashHandlerManager implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandlerManager";
    /**
     * volatile makes double-checked locking publish a fully built instance to other threads.
     */
    private static volatile CrashHandlerManager instance;

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    public static CrashHandlerManager getInstance() {
        if (instance == null) {
            synchronized (CrashHandlerManager.class) {
                if (instance == null) {
                    instance = new CrashHandlerManager();
                }
            }
        }
        return instance;
    }

    private CrashHandlerManager() {
    }

    public void init(Context context) {
        // Keeping the application context avoids holding on to an Activity passed in by the
        // caller.
        mContext = context.getApplicationContext();
        // 重复 init 时不把自己当作默认处理器
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in " + thread.getName() + " (" + mContext.getPackageName() + ")", throwable);
        // When there was no earlier default handler, only the log is written.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
