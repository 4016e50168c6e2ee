/*
 * Sets up the process before any screen appears: it keeps text scaling fixed at 1.0, prepares
 * shared utilities and the NetEase IM client, and exposes itself through a static accessor and as
 * the Dagger injector host. onCreate stores the instance first, then initialises AppUtils and
 * KVUtils. KVUtils has to be ready before initYx reads a stored flag from it. Logging, AppEngine
 * and the crash handler are set up afterwards.
 */
package com.selnotor.live.app;

import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.opensource.svgaplayer.utils.log.SVGALogger;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.stub.BuildConfig;
import com.selnotor.live.stub.utils.AppEngine;
import com.selnotor.live.stub.utils.KVUtils;
import com.selnotor.live.ui.NIMInitManager;
import com.selnotor.live.ui.NimSDKOptionConfig;
import com.selnotor.live.utils.CrashHandlerManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

public class App extends MultiDexApplication implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    private static App app;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    protected void attachBaseContext(Context base) {
        //字体不跟随系统
        Configuration configuration = base.getResources().getConfiguration();
        // fontScale is forced to 1.0 so text sizes ignore the user's system font setting. The
        // change only takes effect through the context created on the next line.
        configuration.fontScale = 1.0f;
        super.attachBaseContext(base.createConfigurationContext(configuration));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static field stays null until this point, so getApp() returns null if it is called
        // before onCreate runs.
        app = this;

        AppUtils.init(this);
        KVUtils.init(this);
        SVGALogger.INSTANCE.setLogEnabled(false);

        DemoCache.setContext(this);
        initYx();

        LogUtils.getConfig().setLogSwitch(!BuildConfig.IS_ONLINE);

        AppEngine.create().register(this);

        CrashHandlerManager.getInstance().init(getApplicationContext());
    }

    private void initYx() {
        // A_NEW_USER defaults to true when it was never stored, so a first run only configures the
        // IM client. Full init, plus NIMInitManager in the main process only, runs once the flag
        // is false.
        if (!KVUtils.getBoolean("A_NEW_USER", true)) {
            NIMClient.init(this, null, NimSDKOptionConfig.getSDKOptions(this));
            if (NIMUtil.isMainProcess(this)) {
                NIMInitManager.getInstance().init(this, true);
            }
        } else {
            NIMClient.config(this, null, NimSDKOptionConfig.getSDKOptions(this));
        }
    }

    public static App getApp() {
        return app;
    }

}
