// Stand-in for the IM UI kit's OnlineStateChangeObservable: passes the IM service's login/logout
// events on to the registered OnlineStateChangeObservers, on the main looper.
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class OnlineStateChangeObservable {
    private final List<OnlineStateChangeObserver> observers = new ArrayList<>();

    public OnlineStateChangeObservable() {
        ImServer.ONLINE_STATE.register((Observer<Set<String>>) this::notifyOnlineStateChange, true);
    }

    public synchronized void registerOnlineStateChangeListeners(OnlineStateChangeObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public void notifyOnlineStateChange(Set<String> accounts) {
        List<OnlineStateChangeObserver> targets;
        synchronized (this) {
            targets = new ArrayList<>(observers);
        }
        for (OnlineStateChangeObserver observer : targets) {
            observer.onlineStateChange(accounts);
        }
    }
}
