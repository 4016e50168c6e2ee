/*
 * Shows Android toasts from any thread. The convenience overloads use the application context,
 * skip empty text or a resId of 0, and pass everything to showToast(Context, msg, duration). That
 * method runs show directly on the main thread and posts it through a main-looper Handler from
 * other threads. show keeps the last toast in a static field and cancels it first, so rapid calls
 * replace the visible toast rather than queue behind it. ShowCenterPureTextToast builds its own
 * styled toast outside that field, so it neither cancels nor is cancelled by the others.
 */
package com.valletro.fq.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 弹出提示信息工具类
 */
public class ToastUtils {
    private static Handler mHandler;
    private static Toast mToast;


    static {
        // Bound to the main looper when the class loads, so work posted from a background thread
        // runs on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static void showToast(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(AppUtils.getApp(), msg, Toast.LENGTH_SHORT);
        }
    }

    public static void showToast(int resId) {
        if (resId != 0) {
            showToast(AppUtils.getApp(), AppUtils.getApp().getString(resId), Toast.LENGTH_SHORT);
        }
    }

    public static void showToast(int resId, Object... args) {
        if (resId != 0) {
            // The resource is used as a format string: a resource "%d items" with args 3 becomes
            // "3 items".
            String txt = String.format(AppUtils.getApp().getString(resId), args);
            showToast(AppUtils.getApp(), txt, Toast.LENGTH_SHORT);
        }
    }

    public static void showToastLong(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(AppUtils.getApp(), msg, Toast.LENGTH_LONG);
        }
    }

    public static void showToast(final Context context, final CharSequence msg, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(context, msg, duration);
        } else {
            mHandler.post(() -> show(context, msg, duration));
        }
    }

  //屏幕居中文字提示
    public static void ShowCenterPureTextToast(Context context,CharSequence cha) {

        if (!TextUtils.isEmpty(cha)) {
            Toast mToast = Toast.makeText(context,cha, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0); // 居中
            // Styling is applied only when a view is returned; otherwise the toast shows with its
            // default look.
            if (mToast.getView() != null) {
                mToast.getView().setPadding(10, 10, 10, 10);
                mToast.getView().setBackgroundColor(Color.BLACK);
                TextView view = (TextView) mToast.getView().findViewById(android.R.id.message);
                view.setTextColor(Color.WHITE);
                view.setTextSize(14f);
            }
            mToast.show();
        }
    }

    private static void show(Context context, final CharSequence msg, final int duration) {
        try {
            // Cancelling the previous toast keeps only one toast from this path on screen at a
            // time.
            if (mToast != null) {
                mToast.cancel();
            }

            mToast = Toast.makeText(context, msg, duration);
            mToast.setText(msg);
            mToast.show();
        } catch (Exception e) {

        }
    }




}
