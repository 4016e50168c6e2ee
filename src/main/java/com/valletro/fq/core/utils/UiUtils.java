/*
 * Forwards to KeyboardUtils.hideSoftInput(View), so a null view or a missing service does nothing.
 */
package com.valletro.fq.core.utils;

import android.view.View;

public class UiUtils {

    /**
     * 收起 view 弹出的软键盘
     */
    public static void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
