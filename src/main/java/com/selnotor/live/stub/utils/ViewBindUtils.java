/*
 * Thin helpers that set visibility, text, colour and images on views, plus a click binding that
 * drops repeats through RxBinding.
 */
package com.selnotor.live.stub.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.valletro.fq.core.utils.Const;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 控件赋值工具类
 */
public class ViewBindUtils {

    /**
     * 防抖点击: the first click passes, and further clicks within 800 ms are dropped.
     */
    public static void RxClicks(View view, Consumer<Object> action) {
        // throttleFirst passes a click, then ignores clicks until Const.VIEW_THROTTLE_TIME
        // milliseconds have passed; the action runs on each passed click.
        RxView.clicks(view).throttleFirst(Const.VIEW_THROTTLE_TIME, TimeUnit.MILLISECONDS).subscribe(action);
    }

    /**
     * true为VISIBLE, false为GONE
     */
    public static void setVisible(View view, boolean visible) {
        // GONE also frees the layout space, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }

    /**
     * @param color 颜色值(非资源id)
     */
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }

    public static void setImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
