/*
 * Abstract listener whose single hook receives an int count of seconds.
 */
package com.selnotor.live.stub.callback;

public abstract class CountDownTimerListener {

    public abstract void onTimerListener(int second);
}
