/*
 * Callback pair for the app moving to the foreground, with its activity, or to the background.
 */
package com.selnotor.live.stub.controller.active;

import android.app.Activity;

/**
 * @description APP进入前后台的监听
 */
public interface OnAppActiveListener {

    void onAppJoinForeground(Activity activity);

    void onAppJoinBackground();
}
