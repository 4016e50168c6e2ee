/*
 * Delivers the selected Date together with the View supplied by the caller.
 */
package com.selnotor.live.mine.view.picker.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
