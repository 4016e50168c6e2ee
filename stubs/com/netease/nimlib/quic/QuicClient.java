// Stand-in for the IM SDK's native QUIC client. There is no QUIC engine on this host: connect
// always fails (-1) and no connection ever exists to send on or close.
package com.netease.nimlib.quic;

public class QuicClient {
    public void init(QuicSink sink, long id, String initConfig, String connectionConfig, String streamConfig, int flags) {
    }

    /** A connection id (0 or more), or a negative value on failure. */
    public int connect(String address, byte[] data) {
        return -1;
    }

    public void send(int connId, byte[] data) {
    }

    public void close(int connId) {
    }
}
