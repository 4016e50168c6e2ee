/*
 * Keeps the ordered list of TLS links parsed from LBS responses and hands them out one probe at a
 * time. Responses arrive from the LBS listener, or are loaded once from stored preferences or the
 * LBS manager's last response. reserveCurrentLink removes the head link and marks its host/port
 * busy. onTlsLinkProbeFinished clears that mark and, on a success for the current list version,
 * stops handing out links until the next response. All public methods are synchronized on the
 * instance, so the list, busy set, flags and version change together.
 */
package com.netease.nimlib.push.tls;

import android.text.TextUtils;
import android.util.Pair;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.biz.NimPrefs;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.util.CollectionUtils2;
import com.netease.nimlib.push.net.lbs.LbsManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class TlsLinkCache {

    private static final String TAG = "TlsLinkCache";

    private static TlsLinkCache instance;

    /**
     * Candidate links in response order; the head is the one handed out next, and a successful
     * reservation removes it.
     */
    private final List<TlsLink> links = new ArrayList<>();
    /**
     * Host/port pairs reserved for a probe that has not yet reported back; reserveCurrentLink
     * checks this so it never hands out a busy endpoint twice.
     */
    private final Set<Pair<String, Integer>> probingLinks = new HashSet<>();
    /**
     * Set only by a successful probe of the current version; while true no link is returned, and
     * only an applied LBS response clears it.
     */
    private boolean probeSucceeded = false;
    /**
     * Once true, an empty list means nothing is left to probe rather than not loaded yet; set by a
     * cache load attempt or an applied response.
     */
    private boolean lbsLoaded = false;
    /**
     * Incremented for each applied LBS response; reservations carry the value so results for an
     * older list can be recognized.
     */
    private long version = 0;
    private final boolean useCache;

    /**
     * With listenLbs set, each LBS response with code 200 replaces the link list and other codes
     * are dropped; a failed registration is only logged, leaving stored or last responses as the
     * only source.
     */
    TlsLinkCache(boolean listenLbs, boolean useCache) {
        this.useCache = useCache;
        if (!listenLbs) {
            return;
        }
        try {
            LbsManager.getInstance().addResponseListener((code, lbsResponse) -> {
                NimLog.debug(TAG, TlsLog.format("onGetLbsResponse: " + code + " " + lbsResponse));
                if (code != 200) {
                    return;
                }
                onLbsResponse(lbsResponse);
            });
        } catch (Throwable e) {
            NimLog.error(TAG, TlsLog.format("register lbs response failed"), e);
        }
    }

    /**
     * Lazily creates the shared instance, which both listens for LBS responses and persists them.
     */
    public static synchronized TlsLinkCache getInstance() {
        if (instance == null) {
            instance = new TlsLinkCache();
        }
        return instance;
    }

    private TlsLinkCache() {
        this(true, true);
    }

    /**
     * Returns the head link without removing it, loading once from storage if the list is empty;
     * each call resets it to unprobed and gives it the SDK's current link config.
     */
    public synchronized TlsLink getCurrentLink() {
        if (probeSucceeded) {
            NimLog.debug(TAG, TlsLog.format("getCurrentLink null as current tlslink config already probe succeed"));
            return null;
        }
        if (CollectionUtils2.isEmpty(links)) loadFromCache();
        if (!CollectionUtils2.isEmpty(links)) {
            TlsLink link = links.get(0);
            link.setProbed(false);
            link.setLinkConfig(NimCore.getOptions().getLinkConfig());
            NimLog.debug(TAG, TlsLog.format("getCurrentLink: " + link.toLogString() + ", version=" + version));
            return link;
        } else {
            NimLog.debug(TAG, TlsLog.format("getCurrentLink null"));
            return null;
        }
    }

    /**
     * Example: before any load it returns true even with an empty list; after a response with no
     * tlslink entries it returns false; after a success it stays false until the next response.
     */
    public synchronized boolean canProbe() {
        if (probeSucceeded) return false;
        return !lbsLoaded || !CollectionUtils2.isEmpty(links);
    }

    /**
     * Callers must pass a successful reservation to onTlsLinkProbeFinished, since only that call
     * releases the host/port mark.
     */
    public synchronized Reservation reserveCurrentLink() {
        TlsLink link = getCurrentLink();
        if (link == null) {
            return Reservation.unavailable(version);
        }
        Pair<String, Integer> key = newKey(link.host, link.port);
        // 同一 host/port 正在探测时不重复占用
        if (probingLinks.contains(key)) {
            NimLog.debug(TAG, TlsLog.format("reserveCurrentLink skip duplicate probing link: " + link.toLogString()));
            return Reservation.duplicate(link, version);
        }
        probingLinks.add(key);
        links.remove(0);
        NimLog.debug(TAG, TlsLog.format("remove reserved tlslink: " + link.toLogString()));
        NimLog.debug(TAG, TlsLog.format("reserveCurrentLink success: " + link.toLogString() + ", version=" + version));
        return Reservation.success(link, version);
    }

    /**
     * Runs at most once, because lbsLoaded is set before reading; prefers the response stored for
     * this app key, then the LBS manager's last response. When caching is off it returns at once
     * and lbsLoaded stays false until a live response arrives.
     */
    private void loadFromCache() {
        if (!useCache || lbsLoaded) {
            return;
        }
        lbsLoaded = true;
        String lbsResponse = NimPrefs.getPreferences().getString(getCacheKey(), "");
        NimLog.debug(TAG, TlsLog.format("onGetLbsResponse from tls cache:" + lbsResponse));
        if (TextUtils.isEmpty(lbsResponse)) {
            lbsResponse = LbsManager.getInstance().getLastResponse();
            NimLog.debug(TAG, TlsLog.format("onGetLbsResponse from last lbs response:" + lbsResponse));
        }
        if (!TextUtils.isEmpty(lbsResponse)) {
            onLbsResponse(lbsResponse);
        }
    }

    /**
     * Drops entries that fail isValid or have a port of zero or less, and a missing tlslink array
     * yields an empty list. The list is swapped in only after the loop, so an exception while
     * parsing keeps the previous list and version.
     */
    public synchronized void onLbsResponse(String lbsResponse) {
        NimLog.debug(TAG, TlsLog.format("onGetLbsResponse:" + lbsResponse));
        NimLog.debug(TAG, TlsLog.format("onGetLbsResponse before update:" + CollectionUtils2.size(links)));
        try {
            JSONObject common = new JSONObject(lbsResponse).optJSONObject("common");
            JSONArray tlslinks = common == null ? null : common.optJSONArray("tlslink");
            if (tlslinks == null) {
                NimLog.error(TAG, TlsLog.format("onGetLbsResponse tlslink is null, update as empty config"));
                tlslinks = new JSONArray();
            }
            NimLog.debug(TAG, TlsLog.format("onGetLbsResponse tlslink count:" + tlslinks.length()));
            List<TlsLink> parsedLinks = new ArrayList<>();
            for (int i = 0; i < tlslinks.length(); i++) {
                TlsLink link = new TlsLink(tlslinks.getString(i));
                if (!link.isValid() || link.port <= 0) {
                    NimLog.error(TAG, TlsLog.format("skip invalid tlslink: " + tlslinks.optString(i)));
                    continue;
                }
                NimLog.debug(TAG, TlsLog.format("parse tlslink success: " + link.toLogString()));
                parsedLinks.add(link);
            }
            links.clear();
            links.addAll(parsedLinks);
            lbsLoaded = true;
            probeSucceeded = false;
            version++;
            // The raw response is stored under the app key so loadFromCache can rebuild the list
            // later.
            if (useCache) {
                NimPrefs.getPreferences().edit().putString(getCacheKey(), lbsResponse).commit();
            }
        } catch (Throwable e) {
            NimLog.error(TAG, TlsLog.format("onGetLbsResponse:" + lbsResponse), e);
        }
        NimLog.debug(TAG, TlsLog.format("onGetLbsResponse after update:" + CollectionUtils2.size(links)
                + ", version=" + version));
    }

    /**
     * The host/port mark is released before the version check, so even a stale probe frees its
     * endpoint. Only a result whose version matches the current list can set probeSucceeded; a
     * failure changes nothing else, and the next reservation takes the following link.
     */
    public synchronized void onTlsLinkProbeFinished(Reservation reservation, boolean success) {
        if (reservation == null || reservation.link == null) {
            return;
        }
        Pair<String, Integer> key = newKey(reservation.link.host, reservation.link.port);
        probingLinks.remove(key);
        if (reservation.version != version) {
            NimLog.debug(TAG, TlsLog.format("ignore old tls probe finish, reservationVersion=" + reservation.version
                    + ", currentVersion=" + version));
            return;
        }
        if (success) {
            probeSucceeded = true;
        }
        NimLog.debug(TAG, TlsLog.format("onTlsLinkProbeFinished: success=" + success
                + ", address=" + reservation.link.toLogString()
                + ", remain=" + CollectionUtils2.size(links)
                + ", version=" + version));
    }

    private static String getCacheKey() {
        return "TLS_CachedLbsResponse_" + NimCore.getAppKey();
    }

    private static Pair<String, Integer> newKey(String host, int port) {
        return new Pair<>(host, port);
    }

    /**
     * Outcome of reserveCurrentLink: success holds the removed link, duplicate holds the head link
     * left in place, and unavailable has no link. Each records the version current when it was
     * made.
     */
    public static class Reservation {
        private final TlsLink link;
        private final long version;
        private final boolean success;
        private final boolean skipped;

        private Reservation(TlsLink link, long version, boolean success, boolean skipped) {
            this.link = link;
            this.version = version;
            this.success = success;
            this.skipped = skipped;
        }

        static Reservation success(TlsLink link, long version) {
            return new Reservation(link, version, true, false);
        }

        static Reservation duplicate(TlsLink link, long version) {
            return new Reservation(link, version, false, true);
        }

        static Reservation unavailable(long version) {
            return new Reservation(null, version, false, false);
        }

        public TlsLink getLink() {
            return link;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
