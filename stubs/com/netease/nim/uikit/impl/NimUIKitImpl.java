// Stand-in for the IM UI kit's NimUIKitImpl: its options and the online-state observable.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObservable;

public class NimUIKitImpl {
    private static final UIKitOptions options = new UIKitOptions();
    private static OnlineStateChangeObservable onlineStateChangeObservable;

    public static UIKitOptions getOptions() {
        return options;
    }

    /** Online state is always followed: the IM service reports every login and logout. */
    public static boolean enableOnlineState() {
        return true;
    }

    public static synchronized OnlineStateChangeObservable getOnlineStateChangeObservable() {
        if (onlineStateChangeObservable == null) {
            onlineStateChangeObservable = new OnlineStateChangeObservable();
        }
        return onlineStateChangeObservable;
    }
}
