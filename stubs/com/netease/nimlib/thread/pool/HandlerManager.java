// Stand-in for the IM SDK's internal handler factory: each handler runs on its own named thread.
package com.netease.nimlib.thread.pool;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerManager {
    private static final HandlerManager instance = new HandlerManager();

    public static HandlerManager getInstance() {
        return instance;
    }

    public Handler newHandler(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper());
    }
}
