/*
 * Throttles LBS address refreshes that are triggered by failed NOS calls, keeping one RefreshState
 * per RefreshKey in a map guarded by its own monitor. scheduleRefresh decides under that lock
 * whether to refresh now, to delay until the minimum interval has passed, or to skip because a
 * refresh is running or a delayed one is already queued. Even an immediate refresh is posted
 * through the DelayedScheduler with zero delay. The posted task checks the interval again, calls
 * RefreshCondition outside the lock, and in a finally block records the success time and clears
 * both flags. The manager-based constructor wires all collaborators to NosLbsManager, a dedicated
 * Handler and the wall clock.
 */
package com.netease.nimlib.net.nos.refresh;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.thread.pool.HandlerManager;

import java.util.HashMap;
import java.util.Map;

/**
 * IM NOS LBS 刷新调度器。
 * <p>业务线程只负责提交刷新请求，真正执行刷新前会检查最小刷新间隔；若最小刷新间隔未到，
 * 则延迟到下一个可刷新点执行，避免持续高频刷新。</p>
 */
public class NosLbsRefreshScheduler {


    /**
     * Five minutes; used when the interval provider reports a negative value.
     */
    private static final long DEFAULT_MIN_INTERVAL_MILLIS = 5 * 60 * 1000L;
    private static final String TAG = "IMNosRefreshScheduler";

    /**
     * 执行刷新，返回是否成功。
     */
    public interface RefreshCondition {
        boolean shouldRefresh(Context context, RefreshContext request);
    }

    /**
     * 最小刷新间隔提供器。
     */
    public interface MinIntervalProvider {
        long getMinInterval(Context context, RefreshContext request);
    }

    /**
     * 上次刷新时间提供器。
     */
    public interface LastRefreshProvider {
        long getLastRefreshTime(Context context, RefreshContext request);
    }

    /**
     * 延迟任务执行器。
     */
    public interface DelayedScheduler {
        void postDelayed(Runnable action, long delayMillis);
    }

    /**
     * Entries are created on demand by getRefreshState and are not removed here; every access is
     * under synchronized (refreshStates) because HashMap is not thread-safe.
     */
    private final Map<RefreshKey, RefreshState> refreshStates = new HashMap<>();
    private final RefreshCondition refreshCondition;
    private final MinIntervalProvider minIntervalProvider;
    private final LastRefreshProvider lastRefreshProvider;
    private final DelayedScheduler scheduler;
    private final NosLbsManager.Clock clock;
    private final long defaultMinIntervalMillis;

    public NosLbsRefreshScheduler(RefreshCondition refreshCondition,
                                  MinIntervalProvider minIntervalProvider,
                                  LastRefreshProvider lastRefreshProvider,
                                  DelayedScheduler scheduler,
                                  NosLbsManager.Clock clock,
                                  long defaultMinIntervalMillis) {
        this.refreshCondition = refreshCondition;
        this.minIntervalProvider = minIntervalProvider;
        this.lastRefreshProvider = lastRefreshProvider;
        this.scheduler = scheduler;
        this.clock = clock;
        // A negative default is clamped to 0, so a negative provider value then means no
        // throttling at all.
        this.defaultMinIntervalMillis = Math.max(0L, defaultMinIntervalMillis);
    }

    public static NosLbsRefreshScheduler getInstance() {
        // The holder class is initialized on first access, which gives lazy, thread-safe creation
        // without explicit locking.
        return SingletonHolder.INSTANCE;
    }

    public NosLbsRefreshScheduler(final NosLbsManager manager) {
        this(new RefreshCondition() {
            @Override
            public boolean shouldRefresh(Context context, RefreshContext request) {
                // Despite its name, this call performs the refresh and reports whether it
                // succeeded.
                return manager.refresh(context, request).isSuccess();
            }
        }, new MinIntervalProvider() {
            @Override
            public long getMinInterval(Context context, RefreshContext request) {
                return manager.getRefreshConfig(context, request).getMinIntervalMillis();
            }
        }, new LastRefreshProvider() {
            @Override
            public long getLastRefreshTime(Context context, RefreshContext request) {
                return manager.getLastRefreshTime(context, request);
            }
        }, new HandlerDelayedScheduler(HandlerManager.getInstance().newHandler("IMNosUploadRefresh")),
                new NosLbsManager.Clock() {
                    @Override
                    public long now() {
                        return System.currentTimeMillis();
                    }
                }, DEFAULT_MIN_INTERVAL_MILLIS);
    }

    /**
     * NOS 调用失败后调度一次 LBS 刷新。
     */
    public void scheduleRefresh(final Context context, final RefreshContext request,
                                NosAddress failedAddress) {
        // Only non-default addresses that came from IM NOS LBS can trigger a refresh; any other
        // failure is just logged.
        if (failedAddress.isDefault() || failedAddress.getSource() != AddressSource.IM_NOS_LBS) {
            NimLog.d(TAG, "skip IM NOS LBS refresh schedule, address not from IM NOS LBS, address="
                    + failedAddress + ", context=" + request);
            return;
        }
        final RefreshKey key = request.getKey();
        final long now = clock.now();
        // Computed before taking the lock; a negative provider value falls back to the default.
        final long minIntervalMillis = getMinInterval(context, request);
        final long delayMillis;
        synchronized (refreshStates) {
            RefreshState state = getRefreshState(key);
            // Uses the later of the provider's time and the locally recorded time, so a refresh
            // recorded by either side counts.
            long lastRefreshTime = updateLastRefresh(context, request, state);
            long elapsedMillis = now - lastRefreshTime;
            // While a refresh is running, further failures are absorbed rather than queued.
            if (state.refreshing) {
                NimLog.d(TAG, "skip IM NOS LBS refresh schedule, refresh running, key=" + key
                        + ", failedAddress=" + failedAddress);
                return;
            }
            // A lastRefreshTime of 0 means no refresh has happened yet, so the refresh runs at
            // once. Example: with a 300000 ms minimum and the last refresh 100000 ms ago, the
            // delay is 200000 ms.
            if (lastRefreshTime > 0 && elapsedMillis < minIntervalMillis) {
                if (!state.delayedPending) {
                    state.delayedPending = true;
                    delayMillis = minIntervalMillis - elapsedMillis;
                } else {
                    NimLog.d(TAG, "skip IM NOS LBS refresh schedule, delayed task exists, key=" + key
                            + ", failedAddress=" + failedAddress + ", elapsedMillis=" + elapsedMillis
                            + ", minIntervalMillis=" + minIntervalMillis);
                    // -1 tells the check after the lock that nothing should be posted.
                    delayMillis = -1L;
                }
            } else {
                state.delayedPending = false;
                // refreshing is set inside the lock, so concurrent callers skip until the posted
                // task finishes.
                state.refreshing = true;
                delayMillis = 0L;
            }
        }
        if (delayMillis >= 0L) {
            NimLog.d(TAG, "schedule IM NOS LBS refresh, key=" + key + ", failedAddress=" + failedAddress
                    + ", delayMillis=" + delayMillis + ", minIntervalMillis=" + minIntervalMillis);
            // Posted after the lock is released; a zero delay still runs on the scheduler's
            // thread, not on the caller's.
            scheduleDelayedRefresh(context, request, key, delayMillis);
        }
    }

    private long getMinInterval(Context context, RefreshContext request) {
        long minInterval = minIntervalProvider.getMinInterval(context, request);
        return minInterval < 0 ? defaultMinIntervalMillis : minInterval;
    }

    private long updateLastRefresh(Context context, RefreshContext request, RefreshState state) {
        long lastRefresh = lastRefreshProvider.getLastRefreshTime(context, request);
        // The local time only moves forward, so a provider value that lags behind the last local
        // success is ignored.
        if (lastRefresh > state.lastRefreshTime) {
            state.lastRefreshTime = lastRefresh;
        }
        return state.lastRefreshTime;
    }

    private void scheduleDelayedRefresh(final Context context, final RefreshContext request,
                                        final RefreshKey key, long delayMillis) {
        scheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                try {
                    long now = clock.now();
                    long minIntervalMillis = getMinInterval(context, request);
                    synchronized (refreshStates) {
                        RefreshState state = getRefreshState(key);
                        long lastRefreshTime = updateLastRefresh(context, request, state);
                        long elapsedMillis = now - lastRefreshTime;
                        // A refresh may have been recorded while this task waited. In that case
                        // the task resets the flags and returns, and the finally block still runs
                        // and logs the task as finished with success false.
                        if (lastRefreshTime > 0 && elapsedMillis < minIntervalMillis) {
                            state.refreshing = false;
                            state.delayedPending = false;
                            NimLog.d(TAG, "skip IM NOS LBS delayed refresh, recent refresh exists, key=" + key
                                    + ", elapsedMillis=" + elapsedMillis + ", minIntervalMillis=" + minIntervalMillis);
                            return;
                        }
                        state.refreshing = true;
                    }

                    NimLog.d(TAG, "run IM NOS LBS refresh, key=" + key + ", context=" + request);
                    // Runs outside the lock so that scheduleRefresh calls for the same key are not
                    // blocked during the refresh.
                    success = refreshCondition.shouldRefresh(context, request);
                } finally {
                    synchronized (refreshStates) {
                        RefreshState state = getRefreshState(key);
                        if (success) {
                            // A success stamps the local time now, which throttles the next
                            // interval even if the provider has not recorded it.
                            state.lastRefreshTime = clock.now();
                        }
                        state.refreshing = false;
                        state.delayedPending = false;
                    }
                    NimLog.d(TAG, "finish IM NOS LBS refresh, key=" + key + ", success=" + success);
                }
            }
        }, delayMillis);
    }

    /**
     * Callers must hold the refreshStates lock; the state for a key is created on first use.
     */
    private RefreshState getRefreshState(RefreshKey key) {
        RefreshState state = refreshStates.get(key);
        if (state == null) {
            state = new RefreshState();
            refreshStates.put(key, state);
        }
        return state;
    }

    private static class SingletonHolder {
        private static final NosLbsRefreshScheduler INSTANCE = new NosLbsRefreshScheduler(NosLbsManager.getInstance());
    }

    /**
     * Per-key state: the latest known refresh time, whether a refresh is running, and whether a
     * delayed task is queued.
     */
    private static class RefreshState {
        private long lastRefreshTime;
        private boolean refreshing;
        private boolean delayedPending;
    }

    /**
     * 基于 Handler 延迟刷新。
     */
    private static class HandlerDelayedScheduler implements DelayedScheduler {
        private final Handler handler;

        private HandlerDelayedScheduler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void postDelayed(Runnable action, long delayMillis) {
            // The action runs on the Handler's own thread after the given delay.
            handler.postDelayed(action, delayMillis);
        }
    }
}
