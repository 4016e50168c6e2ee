// Stand-in for the IM SDK's internal NOS LBS refresh request.
package com.netease.nimlib.net.nos.refresh;

public class RefreshContext {
    private final RefreshKey key;

    public RefreshContext(RefreshKey key) {
        this.key = key;
    }

    public RefreshKey getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "RefreshContext{key=" + key + '}';
    }
}
