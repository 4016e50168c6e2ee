/*
 * Parameterless callback, so the notification itself carries no selected value.
 */
package com.selnotor.live.mine.view.picker.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
