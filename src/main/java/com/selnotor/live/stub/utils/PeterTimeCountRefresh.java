/*
 * Countdown timer that writes the remaining whole seconds, followed by two apostrophes, into an
 * optional TextView on each tick, and 0 at the end.
 */
package com.selnotor.live.stub.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

public class PeterTimeCountRefresh extends CountDownTimer {

    private TextView mTextView;
    private View mSmashEggs;

    public PeterTimeCountRefresh(long millisInFuture, long countDownInterval, TextView vTextView, View smashEggs) {
        super(millisInFuture, countDownInterval);
        this.mTextView = vTextView;
        this.mSmashEggs = smashEggs;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView != null) {
            // Integer division floors, so 2999 ms left shows 2''.
            mTextView.setText((new Long(millisUntilFinished / 1000)).intValue() + "''");
        }
    }

    @Override
    public void onFinish() {
        if (mTextView != null) {
            mTextView.setText("0''");
        }
        cancel();
    }
}
