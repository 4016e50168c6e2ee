/*
 * Stores the Application passed to init in a static field, and getApp returns that Application's
 * application context.
 */
package com.valletro.fq.core.utils;

import android.app.Application;

public class AppUtils {
    private static Application application;

    /**
     * init In Application
     *
     * @param app app
     */
    public static void init(Application app) {
        // Only the first non-null app is kept, and later calls leave it unchanged.
        if (application == null) {
            application = app;
        }
    }

    public static Application getApp() {
        if (application != null) {
            return (Application) application.getApplicationContext();
        }
        // Reached when getApp runs before init has stored an Application.
        throw new RuntimeException("please invoke ApplicationUtils.init(app) on Application#onCreate() and register your Application in manifest.");
    }
}
