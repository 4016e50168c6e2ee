/*
 * Callback run once a countdown reaches its last tick.
 */
package com.selnotor.live.stub.controller.active;

public interface OnTimerListener {

    void onTimerFinished();
}
