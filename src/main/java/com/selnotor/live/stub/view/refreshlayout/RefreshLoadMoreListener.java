/*
 * Callback that receives the helper itself, so it can read the pager and the type.
 */
package com.selnotor.live.stub.view.refreshlayout;

public interface RefreshLoadMoreListener<T> {

    void onRefreshLoadMore(RefreshLayoutHelper<T> refreshHelper);
}
