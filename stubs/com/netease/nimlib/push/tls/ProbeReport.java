// Stand-in for the IM SDK's internal probe report: what is known of a probe run, turned into the
// text sent with its result.
package com.netease.nimlib.push.tls;

public class ProbeReport {
    private String probeId;
    private String probeHost;
    private String probeKey;

    public void setProbeId(String probeId) {
        this.probeId = probeId;
    }

    public void setProbeInfo(String probeHost, String probeKey) {
        this.probeHost = probeHost;
        this.probeKey = probeKey;
    }

    public String describe(ProbeResult result) {
        return "probeId=" + probeId + ", host=" + probeHost + ", key=" + probeKey + ", result=" + result;
    }
}
