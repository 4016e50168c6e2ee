// Stand-in for the IM SDK's internal link address: one server address handed out by LBS.
package com.netease.nimlib.push.net.lbs;

public class LbsAddress {
    /** Transport protocols a link can use. */
    public enum Protocol {
        QUIC
    }

    public final String type;
    public final String host;
    public final int port;
    private String probeId;

    public LbsAddress(String type, String host, int port) {
        this.type = type;
        this.host = host;
        this.port = port;
    }

    public void setProbeId(String probeId) {
        this.probeId = probeId;
    }

    @Override
    public String toString() {
        return type + "://" + host + ":" + port + (probeId == null ? "" : " probeId=" + probeId);
    }
}
