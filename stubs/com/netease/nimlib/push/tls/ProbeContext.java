// Stand-in for the IM SDK's internal probe context: which probe a TLS probe run belongs to.
package com.netease.nimlib.push.tls;

public interface ProbeContext {
    String getProbeId();

    String getProbeHost();

    String getProbeKey();
}
