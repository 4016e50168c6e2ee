/*
 * Wraps ARouter in static calls: init must run first with the Application; navigation opens a path
 * at once, while build returns the Postcard so callers can add extras.
 */
package com.selnotor.live.stub.utils;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArouterUtils {


    /**
     * 参数初始化 必须先调用
     */
    public static void init(Application application) {
        ARouter.init(application);
    }

    /**
     * 页面跳转
     */
    public static void navigation(String activityPath) {
        ARouter.getInstance().build(activityPath).navigation();
    }

    /**
     * 获取Postcard
     */
    public static Postcard build(String activityPath) {
        return ARouter.getInstance().build(activityPath);
    }

}
