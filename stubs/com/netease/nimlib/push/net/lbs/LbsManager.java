// Stand-in for the IM SDK's internal LBS (server address lookup) client. There is no LBS server
// here, so no response ever arrives: getLastResponse stays null and listeners are only kept.
package com.netease.nimlib.push.net.lbs;

import java.util.ArrayList;
import java.util.List;

public class LbsManager {
    /** Told the HTTP code and body of each LBS response. */
    public interface ResponseListener {
        void onResponse(int code, String response);
    }

    private static final LbsManager instance = new LbsManager();

    private final List<ResponseListener> listeners = new ArrayList<>();
    private String lastResponse;

    public static LbsManager getInstance() {
        return instance;
    }

    public synchronized void addResponseListener(ResponseListener listener) {
        listeners.add(listener);
    }

    public synchronized String getLastResponse() {
        return lastResponse;
    }
}
