package com.selnotor.live.stub.utils;

import android.app.Application;

import com.valletro.fq.core.app.ActivityCache;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.client.agora.AgoraClient;

/**
 * Starts the app-wide services that nothing else starts: the router, the activity registry and the
 * voice engine. App.onCreate registers it once, after AppUtils and KVUtils are initialised.
 */
public class AppEngine {

    public static AppEngine create() {
        return new AppEngine();
    }

    private AppEngine() {
    }

    public void register(Application application) {
        // 路由，navigation 之前必须初始化
        ArouterUtils.init(application);
        // The first getInstance registers the lifecycle callbacks, so it must run before the first
        // activity is created.
        ActivityCache.getInstance();
        // 声网引擎，房间里的语音都走这个实例
        AgoraClient.create().setUpAgora(application, application.getString(R.string.agora_app_id));
    }
}
