// Stand-in for the IM SDK's internal probe settings: whether probing is on and its timeouts (ms).
package com.netease.nimlib.push.tls;

public class ProbeConfig {
    private final boolean enabled;
    private final long connectTimeout;
    private final long readTimeout;

    public ProbeConfig(boolean enabled, long connectTimeout, long readTimeout) {
        this.enabled = enabled;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    @Override
    public String toString() {
        return "ProbeConfig{enabled=" + enabled + ", connectTimeout=" + connectTimeout + ", readTimeout=" + readTimeout + '}';
    }
}
