// Stand-in for the IM SDK's internal NOS LBS refresh key: which address list a refresh renews.
package com.netease.nimlib.net.nos.refresh;

public class RefreshKey {
    private final String name;

    public RefreshKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RefreshKey && name.equals(((RefreshKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
