/*
 * Single-method interface that delivers a java.util.Date on each notification.
 */
package com.selnotor.live.mine.view.picker.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    /**
     * 时间选择回调，当时间发生变化时回调
     */
    void onTimeSelectChanged(Date date);
}
