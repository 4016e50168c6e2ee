// Stand-in for the IM SDK's internal A/B-test settings. No experiment server here, so each
// setting has its default: empty QUIC configs and WebSocket probe timeouts in milliseconds.
package com.netease.nimlib.abtest;

public class AbTestConfig {
    public static String getQuicInitConfig() {
        return "{}";
    }

    public static String getQuicConnectionConfig() {
        return "{}";
    }

    public static String getQuicStreamConfig() {
        return "{}";
    }

    public static long getWebSocketConnectTimeout() {
        return 10000L;
    }

    public static long getWebSocketReadTimeout() {
        return 10000L;
    }

    public static long getWebSocketWriteTimeout() {
        return 10000L;
    }

    public static long getWebSocketCallTimeout() {
        return 30000L;
    }

    public static long getWebSocketProbeTimeout() {
        return 30000L;
    }
}
