/*
 * Countdown timer that writes the time left into a TextView on each tick and at finish. With a
 * callback, the text comes from the callback given the remaining milliseconds, or 0 at finish.
 * Without one, it shows whole seconds with an "s" suffix.
 */
package com.selnotor.live.stub.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.selnotor.live.stub.callback.SimpleCallback;

public class InterestTimeCountRefresh extends CountDownTimer {
    private final TextView mTextView;

    private SimpleCallback<String> callback;

    public InterestTimeCountRefresh(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    public InterestTimeCountRefresh(long millisInFuture, long countDownInterval, TextView textView, SimpleCallback<String> callback) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView != null) {
            if(callback != null){
                mTextView.setText(callback.callback(millisUntilFinished));
            }else {
                // Integer division truncates, so 5999 ms shows "5s".
                mTextView.setText(String.format("%ss", millisUntilFinished / 1000));
            }
        }
    }

    @Override
    public void onFinish() {
        if (mTextView != null) {
            if(callback != null){
                mTextView.setText(callback.callback(0L));
            }else {
                mTextView.setText("0s");
            }
        }
        cancel();
    }
}
