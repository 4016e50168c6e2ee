/*
 * Keeps the Application and a weak reference to the most recently created or resumed Activity,
 * updated by lifecycle callbacks that init registers once.
 */
package com.selnotor.live.android.base.permission;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * 权限模块的配置：保存 Application，并跟踪当前（最近 resumed 的）Activity 用来弹权限说明框
 */
public class PermissionConfig {
    public static Application application;
    /**
     * Weak so a finished Activity can still be collected; get() then returns null.
     */
    private static WeakReference<Activity> sCurActivity;

    public static void init(Application app) {
        // A second init returns here, so the callbacks are registered once and the first
        // Application is kept.
        if (application != null) return;
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sCurActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked Activity clears the reference; destroying an older one in the
                // back stack leaves the current one in place, and after a clear the next resume
                // sets it again.
                if (getCurActivity() == activity) {
                    sCurActivity = null;
                }
            }
        });
    }

    /**
     * init 之前或当前 Activity 已销毁时为 null
     */
    public static Activity getCurActivity() {
        return sCurActivity == null ? null : sCurActivity.get();
    }
}
