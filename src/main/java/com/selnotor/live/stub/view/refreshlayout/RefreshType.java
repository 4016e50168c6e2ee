/*
 * Chooses whether success and failure handle a result as a full reload or an append.
 */
package com.selnotor.live.stub.view.refreshlayout;

public enum RefreshType {
    REFRESH, LOAD_MORE
}
