package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valletro.fq.core.dialog.LoadingDialog;

/**
 * Loading dialog that closes itself once the time set by setTimeOut has passed since show, so a
 * request that never answers does not leave it on screen.
 */
public class AutoHideLoading extends LoadingDialog {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHideRunnable = this::dismiss;
    /**
     * Milliseconds; 0 or less keeps the dialog until dismiss is called.
     */
    private long mTimeOut;

    public AutoHideLoading(Context context) {
        super(context);
    }

    public void setTimeOut(long timeOut) {
        this.mTimeOut = timeOut;
    }

    @Override
    public void show() {
        super.show();
        // Each show restarts the countdown.
        mHandler.removeCallbacks(mHideRunnable);
        if (mTimeOut > 0) {
            mHandler.postDelayed(mHideRunnable, mTimeOut);
        }
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mHideRunnable);
        super.dismiss();
    }
}
