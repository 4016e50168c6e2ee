// Stand-in for the IM SDK's internal tlslink address: one "common.tlslink" entry of an LBS
// response, written "host:port" or "scheme://host:port/path" (scheme "tls" when left out).
package com.netease.nimlib.push.tls;

import java.net.URI;

public class TlsLink {
    public final String type;
    public final String host;
    public final int port;
    private final String path;
    private boolean probed;
    private Object linkConfig;

    public TlsLink(String link) {
        String type = null;
        String host = null;
        int port = -1;
        String path = null;
        try {
            URI uri = new URI(link.contains("://") ? link : "tls://" + link);
            type = uri.getScheme();
            host = uri.getHost();
            port = uri.getPort();
            path = uri.getPath();
        } catch (Exception ignored) {
            // left invalid
        }
        this.type = type;
        this.host = host;
        this.port = port;
        this.path = path;
    }

    public boolean isValid() {
        return type != null && host != null && !host.isEmpty();
    }

    public void setProbed(boolean probed) {
        this.probed = probed;
    }

    public void setLinkConfig(Object linkConfig) {
        this.linkConfig = linkConfig;
    }

    public String getPath() {
        return path;
    }

    public String toLogString() {
        return type + "://" + host + ":" + port + (path == null ? "" : path) + (probed ? " probed" : "");
    }
}
