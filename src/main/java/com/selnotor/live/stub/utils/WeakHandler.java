/*
 * Handler that holds its target only through a WeakReference; each message goes with the target to
 * the subclass's two-argument handleMessage, or to Handler's default once the target is collected.
 */
package com.selnotor.live.stub.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
    protected abstract void handleMessage(T t, Message msg);

    private WeakReference<T> mTReference;

    public WeakHandler(T t) {
        mTReference = new WeakReference<>(t);
    }

    @Override
    public void handleMessage(Message msg) {
        T t = mTReference.get();
        if (t != null) {
            handleMessage(t, msg);
        } else {
            super.handleMessage(msg);
        }
    }
}
