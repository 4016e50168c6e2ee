/*
 * Runs one TLS probe against the next link from the shared TlsLinkCache and reports its start and
 * result. A task records its schedule time and network type when built. runProbe reserves a link
 * and stops early when none is free or that host/port is already being probed. Otherwise it probes
 * with the task's timeouts, reports the result, and in a finally block hands the reservation back
 * to the cache with the outcome.
 */
package com.netease.nimlib.push.tls;

import android.os.SystemClock;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.push.tls.TlsProbe.TimeoutConfig;
import com.netease.nimlib.report.ReportSender;

public class TlsScheduledTask {

    private static final String TAG = "TlsScheduledTask";

    /**
     * An elapsed-realtime value when built through the public constructor, so wall-clock changes
     * do not affect it.
     */
    private final long scheduledTime;
    private final int networkType;
    private final ProbeConfig probeConfig;
    private final ProbeContext probeContext;
    private final String probeHost;
    private final String probeKey;

    public TlsScheduledTask(ProbeContext probeContext, ProbeConfig probeConfig) {
        this(probeContext, probeConfig, SystemClock.elapsedRealtime(), NetworkUtils.getNetworkType(NimCore.getContext()));
    }

    /**
     * Time and network type are taken as given. A null config falls back to defaultConfig, and a
     * null context leaves host and key empty, which runProbe then skips.
     */
    TlsScheduledTask(ProbeContext probeContext, ProbeConfig probeConfig, long scheduledTime, int networkType) {
        this.scheduledTime = scheduledTime;
        this.networkType = networkType;
        this.probeContext = probeContext;
        this.probeConfig = probeConfig == null ? defaultConfig() : probeConfig;
        probeHost = probeContext == null ? "" : probeContext.getProbeHost();
        probeKey = probeContext == null ? "" : probeContext.getProbeKey();
    }

    public long getScheduledTime() {
        return scheduledTime;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void runProbe() {
        if (probeContext == null) {
            NimLog.debug(TAG, TlsLog.format("skip tls probe as no probeContext"));
            return;
        }
        NimLog.debug(TAG, TlsLog.format("execute tls probe task: " + this));
        ProbeReport probeReport = new ProbeReport();
        probeReport.setProbeId(probeContext.getProbeId());
        probeReport.setProbeInfo(probeHost, probeKey);

        TlsLinkCache.Reservation reservation = TlsLinkCache.getInstance().reserveCurrentLink();
        TlsLink link = reservation.getLink();
        ProbeResult fetchAddressResult = fetchAddress(link);
        NimLog.debug(TAG, TlsLog.format("tls probe address fetch result: " + fetchAddressResult + ", address=" + (link == null ? null : link.toLogString())));
        // fetchAddress fails only for a null link. Neither early return calls
        // onTlsLinkProbeFinished: an unavailable reservation has no link, and a duplicate never
        // marked its host/port, so there is nothing to release.
        if (!fetchAddressResult.isSuccess() || link == null) {
            NimLog.debug(TAG, TlsLog.format("skip tls socket probe as address fetch failed"));
            return;
        }
        if (!reservation.isSuccess()) {
            NimLog.debug(TAG, TlsLog.format("skip tls socket probe as same host and port is probing"));
            return;
        }

        LbsAddress target = createTarget(link);
        // Stays null if the probe throws, and the finally block then reports a failure to the
        // cache.
        ProbeResult tlsProbeResult = null;
        try {
            NimLog.debug(TAG, TlsLog.format("tls probe start with address: " + link.toLogString()));
            ReportSender.reportProbeStart(target);
            TlsProbe tlsProbe = new TlsProbe(new TimeoutAdapter(probeConfig));
            tlsProbeResult = tlsProbe.probe(link, probeReport);
            NimLog.debug(TAG, TlsLog.format("tls probe socket result: " + tlsProbeResult));
            reportResult(target, link.getPath(), tlsProbeResult, probeReport);
        } finally {
            // 无论探测是否异常，都释放占用的地址
            TlsLinkCache.getInstance().onTlsLinkProbeFinished(reservation,
                    tlsProbeResult != null && tlsProbeResult.isSuccess());
        }
    }

    /**
     * Example: a null link gives code -103; any link gives code 0 with no data.
     */
    private ProbeResult fetchAddress(TlsLink link) {
        if (link == null) {
            return ProbeResult.create(-103, "tlslink cache has no available address");
        }
        return ProbeResult.createWithData(0, "fetch tls address success from tlslink cache", null);
    }

    /**
     * A null result is reported as code -999. Successful results are reported with code 0 whatever
     * their own code, and failures with their own code.
     */
    private void reportResult(LbsAddress target, String path, ProbeResult result, ProbeReport probeReport) {
        if (result == null) {
            result = ProbeResult.create(-999, "tls probe result is null");
        }
        String resultDescription = probeReport.describe(result);
        int code = result.isSuccess() ? 0 : result.getCode();
        boolean success = result.isSuccess();
        NimLog.debug(TAG, TlsLog.format("report tls probe result: target=" + target
                + ", code=" + code
                + ", success=" + success
                + ", descriptionLength=" + (resultDescription == null ? 0 : resultDescription.length())));
        ReportSender.reportProbeResult(target, path, code, resultDescription, success);
    }

    /**
     * Carries the link's type, host and port plus the probe id; the same object is used for both
     * the start and result reports.
     */
    private LbsAddress createTarget(TlsLink link) {
        LbsAddress target = new LbsAddress(link.type, link.host, link.port);
        target.setProbeId(probeContext.getProbeId());
        return target;
    }

    @Override
    public String toString() {
        return "TlsScheduledTask{" +
                "scheduledTime=" + scheduledTime +
                ", networkType=" + networkType +
                ", probeConfig=" + probeConfig +
                ", probeContext=" + probeContext +
                '}';
    }

    private static ProbeConfig defaultConfig() {
        return new ProbeConfig(true, 60000L, 60000L);
    }

    /**
     * Adapts ProbeConfig to the TimeoutConfig that TlsProbe takes, reading both values from the
     * config on each call.
     */
    private static class TimeoutAdapter implements TimeoutConfig {
        private final ProbeConfig config;

        private TimeoutAdapter(ProbeConfig config) {
            this.config = config;
        }

        @Override
        public long getConnectTimeout() {
            return config.getConnectTimeout();
        }

        @Override
        public long getReadTimeout() {
            return config.getReadTimeout();
        }
    }
}
