/*
 * Starts and stops ForegroundService through a lazily created, double-checked singleton. Both
 * calls act only while ActivityCache reports the app in the foreground. They use
 * ForegroundService.serviceIsLive to skip starting a service that is already running or stopping
 * one that isn't.
 */
package com.selnotor.live.stub.utils;

import android.content.Intent;

import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.utils.AppUtils;
import com.selnotor.live.stub.network.ForegroundService;

public class ServiceUtil {
    private static volatile ServiceUtil mInstance;
    Intent mForegroundService;

    public static ServiceUtil getInstance() {
        if (mInstance == null) {
            synchronized (ServiceUtil.class) {
                if (mInstance == null) {
                    mInstance = new ServiceUtil();
                }
            }
        }
        return mInstance;
    }

    public void toStartService() {
        // mForegroundService is overwritten on each start or stop. stopService matches by
        // component, so the fresh Intent built for the same class is enough to stop it.
        if (!ForegroundService.serviceIsLive && ActivityCache.getInstance().isAppOnForeground()) {
            mForegroundService = new Intent(AppUtils.getApp(), ForegroundService.class);
            AppUtils.getApp().startForegroundService(mForegroundService);
        }
    }

    public void toStopService() {
        if (ForegroundService.serviceIsLive && ActivityCache.getInstance().isAppOnForeground()) {
            mForegroundService = new Intent(AppUtils.getApp(), ForegroundService.class);
            AppUtils.getApp().stopService(mForegroundService);
        }
    }
}
