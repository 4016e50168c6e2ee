/*
 * Runs a countdown on RxJava and calls one OnTimerListener on the main thread at its last tick.
 * mSubscribe holds the current countdown, which both startTimer and stopTimer act on.
 */
package com.selnotor.live.stub.controller.active;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TimerTask {

    private Disposable mSubscribe;

    private OnTimerListener mListener;

    @Inject
    public TimerTask() {
    }

    public void setOnTimerListener(OnTimerListener listener) {
        mListener = listener;
    }

    /**
     * 单位秒
     */
    public void startTimer(long time) {
        startTimer(time, 1, TimeUnit.SECONDS);
    }

    /**
     * Ticks start at once, so time 3 with a period of 1 second emits 0, 1 and 2, and the listener
     * fires at about 2 seconds, when 2 + 1 equals time.
     */
    public void startTimer(long time, long period, TimeUnit timeUnit) {
        if (time <= 0) {
            return;
        }
        // Cancels the previous countdown so that only one runs at a time.
        stopTimer();
        mSubscribe = Observable.interval(0, period, timeUnit)
                .take(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong + 1 == time) {
                        if (mListener != null) {
                            mListener.onTimerFinished();
                        }
                        if (!mSubscribe.isDisposed()){
                            mSubscribe.dispose();
                        }
                    }
                });
    }

    public void stopTimer() {
        if (mSubscribe != null && !mSubscribe.isDisposed()) {
            mSubscribe.dispose();
        }
    }

}
