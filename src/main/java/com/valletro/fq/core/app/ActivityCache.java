/*
 * Keeps a creation-ordered list of live activities and counts of started and resumed activities,
 * fed by the Application lifecycle callbacks this object registers on itself. getInstance creates
 * the singleton and, on every call, attaches it to whatever AppUtils.getApp() returns. When that
 * application differs from the current one, it unregisters from the old application, clears the
 * list and counters, and registers with the new one. Each callback first updates the list or a
 * counter and then forwards the event to every listener in mLifecycles, in registration order.
 * Lookups read the list while holding the instance lock.
 */
package com.valletro.fq.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valletro.fq.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 记录所有存活的 Activity 和前后台状态。第一次 getInstance 时向 AppUtils.getApp() 注册生命周期回调，
 * 所以要在 AppUtils.init 之后、第一个 Activity 创建之前取一次实例。
 * 收到的生命周期回调在更新自身状态后转发给 addActivityLifecycle 注册的监听。
 */
public class ActivityCache implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so that a thread passing the unsynchronized null check sees a fully constructed
     * instance under double-checked locking.
     */
    private static volatile ActivityCache instance;

    /**
     * 按创建顺序保存，最后一个是栈顶
     */
    private final List<Activity> mActivities = new ArrayList<>();
    /**
     * Copy-on-write lets a listener add or remove listeners while a callback loop is running; the
     * loop keeps iterating the snapshot taken when it started.
     */
    private final List<IActivityLifecycle> mLifecycles = new CopyOnWriteArrayList<>();
    /**
     * Incremented by onActivityStarted and decremented by onActivityStopped; attach resets it to
     * 0, as it does mResumedCount.
     */
    private int mStartedCount;
    private int mResumedCount;
    private Application mApp;

    public static ActivityCache getInstance() {
        if (instance == null) {
            synchronized (ActivityCache.class) {
                if (instance == null) {
                    instance = new ActivityCache();
                }
            }
        }
        // Runs on every call, not only the first, so a caller taking the instance after the
        // Application has changed switches it over. If getApp() returns null, the instance keeps
        // its current application, or stays unregistered if it never had one.
        instance.attach(AppUtils.getApp());
        return instance;
    }

    private ActivityCache() {
    }

    /**
     * 跟随当前的 Application：同一个 JVM 里先后有几个 App（测试宿主每个测试一个）时，换到新的那个重新开始记录
     */
    private synchronized void attach(Application app) {
        // The same application is already registered, so repeated getInstance calls do not
        // register the callbacks a second time.
        if (app == null || app == mApp) {
            return;
        }
        if (mApp != null) {
            mApp.unregisterActivityLifecycleCallbacks(this);
        }
        // The old application is unregistered first, so none of its callbacks can refill the list
        // or counters after this reset.
        mActivities.clear();
        mStartedCount = 0;
        mResumedCount = 0;
        mApp = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public void addActivityLifecycle(IActivityLifecycle lifecycle) {
        // The contains check (which uses equals) keeps a listener from receiving each callback
        // twice when it is added twice.
        if (!mLifecycles.contains(lifecycle)) {
            mLifecycles.add(lifecycle);
        }
    }

    public void removeActivityLifecycle(IActivityLifecycle lifecycle) {
        mLifecycles.remove(lifecycle);
    }

    public synchronized void finishAll() {
        // Iterates over a copy so the live list can change during the loop. Activities already
        // finishing are skipped, and each entry leaves the list only when its onActivityDestroyed
        // arrives.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 返回该类最近创建的实例，没有则为 null
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends Activity> T getActivity(Class<T> cls) {
        // Searches from the end so the most recently created match wins. The exact class must
        // match, so an instance of a subclass of cls is not returned.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (activity.getClass().equals(cls)) {
                return (T) activity;
            }
        }
        return null;
    }

    public boolean containsActivity(Class<? extends Activity> cls) {
        return getActivity(cls) != null;
    }

    public synchronized Activity getTopActivity() {
        // The last created activity that has not yet been destroyed, or null when none is alive.
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * 有 Activity 处于 resumed 状态
     */
    public boolean isAppOnForeground() {
        // Going from activity A to activity B, A is paused (count 0) before B resumes (count 1),
        // so this can briefly read false during a switch.
        return mResumedCount > 0;
    }

    /**
     * 没有一个 Activity 处于 started 状态
     */
    public boolean isInBackground() {
        // Starts at 0, so this reports true until the first onActivityStarted arrives.
        return mStartedCount <= 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the list change is locked; listeners run outside the lock and do not hold up
        // lookups on other threads.
        synchronized (this) {
            mActivities.add(activity);
        }
        for (IActivityLifecycle lifecycle : mLifecycles) {
            lifecycle.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
        for (IActivityLifecycle lifecycle : mLifecycles) {
            lifecycle.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mResumedCount++;
        for (IActivityLifecycle lifecycle : mLifecycles) {
            lifecycle.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mResumedCount--;
        for (IActivityLifecycle lifecycle : mLifecycles) {
            lifecycle.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedCount--;
        for (IActivityLifecycle lifecycle : mLifecycles) {
            lifecycle.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (IActivityLifecycle lifecycle : mLifecycles) {
            lifecycle.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (this) {
            // Removal is by object identity, matching the instance added in onActivityCreated.
            mActivities.remove(activity);
        }
        for (IActivityLifecycle lifecycle : mLifecycles) {
            lifecycle.onActivityDestroyed(activity);
        }
    }
}
