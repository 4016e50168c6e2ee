// Stand-in for the IM UI kit's OnlineStateChangeObserver: told which accounts went on- or offline.
package com.netease.nim.uikit.api.model.main;

import java.util.Set;

public interface OnlineStateChangeObserver {
    void onlineStateChange(Set<String> accounts);
}
