// Stand-in for the IM SDK's internal NOS LBS client. There is no NOS LBS server here: a refresh
// never succeeds, no refresh has happened, and no minimum interval is configured (-1, so the
// caller's default applies).
package com.netease.nimlib.net.nos.refresh;

import android.content.Context;

public class NosLbsManager {
    public interface Clock {
        long now();
    }

    public static class RefreshResult {
        private final boolean success;

        RefreshResult(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }

    public static class RefreshConfig {
        private final long minIntervalMillis;

        RefreshConfig(long minIntervalMillis) {
            this.minIntervalMillis = minIntervalMillis;
        }

        public long getMinIntervalMillis() {
            return minIntervalMillis;
        }
    }

    private static final NosLbsManager instance = new NosLbsManager();

    public static NosLbsManager getInstance() {
        return instance;
    }

    public RefreshResult refresh(Context context, RefreshContext request) {
        return new RefreshResult(false);
    }

    public RefreshConfig getRefreshConfig(Context context, RefreshContext request) {
        return new RefreshConfig(-1L);
    }

    public long getLastRefreshTime(Context context, RefreshContext request) {
        return 0L;
    }
}
