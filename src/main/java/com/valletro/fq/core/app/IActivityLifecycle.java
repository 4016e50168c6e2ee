/*
 * Gives every ActivityLifecycleCallbacks method an empty body, so a listener handed to
 * ActivityCache overrides only the events it needs. ActivityCache calls these methods after it has
 * updated its own activity list and counters.
 */
package com.valletro.fq.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity 生命周期监听，通过 ActivityCache.addActivityLifecycle 注册，子类只需重写关心的回调
 */
public abstract class IActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
    }
}
