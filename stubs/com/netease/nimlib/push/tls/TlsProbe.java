// Stand-in for the IM SDK's internal TLS probe: opens a TLS connection to the link and completes
// the handshake; code 0 on success, -1 on failure.
package com.netease.nimlib.push.tls;

import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsProbe {
    /** Timeouts in milliseconds. */
    public interface TimeoutConfig {
        long getConnectTimeout();

        long getReadTimeout();
    }

    private final TimeoutConfig timeoutConfig;

    public TlsProbe(TimeoutConfig timeoutConfig) {
        this.timeoutConfig = timeoutConfig;
    }

    public ProbeResult probe(TlsLink link, ProbeReport report) {
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(link.host, link.port), (int) timeoutConfig.getConnectTimeout());
            socket.setSoTimeout((int) timeoutConfig.getReadTimeout());
            SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault())
                    .createSocket(socket, link.host, link.port, true);
            ssl.startHandshake();
            ssl.close();
            return ProbeResult.create(0, "tls handshake success");
        } catch (Exception e) {
            return ProbeResult.create(-1, "tls probe failed: " + e);
        } finally {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}
