/*
 * Shows and hides the soft keyboard through the InputMethodManager of a view's context; a null
 * view or a missing service makes each method do nothing.
 */
package com.valletro.fq.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具类
 */
public class KeyboardUtils {

    public static void showSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Makes the view focusable so requestFocus can succeed even on a view that is not normally
        // focusable; SHOW_IMPLICIT marks the request as not explicitly made by the user.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        // Any view in the window supplies the token; a view that is not attached has a null token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏当前获得焦点的 View 弹出的软键盘，没有焦点时用窗口的 decorView
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view provides a window token when nothing has focus.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }
}
