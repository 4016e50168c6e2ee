package com.valletro.fq.core.glide;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * A ConnectivityMonitor that does nothing when started and stopped.
 */
class NullConnectivityMonitor implements ConnectivityMonitor {
    /**
     * No receiver is ever registered, so start, stop and destroy have nothing to undo.
     */
    public void onStart() {
        // Do nothing.
    }

    public void onStop() {
        // Do nothing.
    }

    public void onDestroy() {
        // Do nothing.
    }
}
