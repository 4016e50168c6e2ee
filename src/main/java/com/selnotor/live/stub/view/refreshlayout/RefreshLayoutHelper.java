/*
 * Connects a RefreshLayout and a BaseQuickAdapter so that the results of paged requests appear in
 * the list. setup must run first: it rejects nulls, registers the helper with the layout and
 * attaches the adapter to the layout's RecyclerView. Before each request the caller sets
 * refreshType, then reports the outcome through success or failure. Those methods send REFRESH
 * results to the refresh handlers and every other type to the load-more handlers. The handlers
 * replace or append rows, advance the Pager's page, show empty, no-more or network-error states,
 * and end the layout's spinner. The listener is only stored here and handed back to whoever asks.
 */
package com.selnotor.live.stub.view.refreshlayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.NetWorkUtils;

import java.util.List;

import javax.inject.Inject;

public class RefreshLayoutHelper<T> {

    /**
     * Created once and kept for the helper's lifetime; its page advances only after a successful
     * refresh with non-null data or a non-empty load-more.
     */
    private final Pager pager = new Pager();

    protected RefreshLayout refreshLayout;
    protected BaseQuickAdapter<T, ? extends BaseViewHolder> adapter;

    /**
     * Starts as REFRESH, so results replace the list until setRefreshType switches it to
     * LOAD_MORE.
     */
    protected RefreshType refreshType = RefreshType.REFRESH;

    private RefreshLoadMoreListener<T> listener;

    /**
     * Leaves the helper unbound; refresh and refreshNoAnim do nothing until setup has stored the
     * layout and adapter.
     */
    @Inject
    public RefreshLayoutHelper(){

    }

    public void setup(RefreshLayout refreshLayout, BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        if (refreshLayout == null) {
            throw new RuntimeException("The RefreshLayout should not be null");
        }

        if (adapter == null) {
            throw new RuntimeException("The BaseQuickAdapter should not be null");
        }

        // Fields are assigned before setAdapter runs, because setAdapter reaches the RecyclerView
        // through getRefreshLayout.
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;

        this.refreshLayout.setRefreshHelper(this);
        setAdapter(adapter);
    }

    public void refresh() {
        if (this.refreshLayout != null && this.adapter != null) {
            this.refreshLayout.refresh();
        }
    }

    /**
     * 不带加载动画的刷新
     */
    public void refreshNoAnim() {
        if (this.refreshLayout != null && this.adapter != null) {
            this.refreshLayout.refreshNoAnim();
        }
    }

    public void setRefreshLoadMoreListener(RefreshLoadMoreListener<T> listener) {
        this.listener = listener;
    }

    public RefreshLoadMoreListener<T> getRefreshLoadMoreListener() {
        return listener;
    }

    /**
     * Attaches the adapter only when the layout already has a RecyclerView; otherwise the adapter
     * is stored but not shown. Both flags let header and footer views appear next to the adapter's
     * empty view.
     */
    private void setAdapter(BaseQuickAdapter<T, ? extends BaseViewHolder> adapter) {
        if (getRefreshLayout() != null && getRefreshLayout().getRecyclerView() != null) {
            this.adapter = adapter;
            this.adapter.setHeaderWithEmptyEnable(true);
            this.adapter.setFooterWithEmptyEnable(true);
            getRefreshLayout().getRecyclerView().setAdapter(adapter);
        }
    }

    public void setRefreshType(RefreshType refreshType) {
        this.refreshType = refreshType;
    }

    public RefreshLayout getRefreshLayout() {
        return this.refreshLayout;
    }

    public RecyclerView getRecyclerView() {
        if (getRefreshLayout() != null) {
            return getRefreshLayout().getRecyclerView();
        }

        return null;
    }

    public RefreshType getRefreshType() {
        return this.refreshType;
    }

    public Pager getPager() {
        return this.pager;
    }

    public BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter() {
        return adapter;
    }

    /**
     * The no-more state appears only when rows exist, so an empty list keeps the empty page that
     * onSuccessRefreshing set.
     */
    public void hasMore(boolean hasMore) {
        this.pager.setHasMoreData(hasMore);

        this.refreshLayout.setEnableLoadMore(hasMore);

        if (!hasMore) {
            if (adapter != null && !adapter.getData().isEmpty() && getRefreshLayout() != null) {
                getRefreshLayout().onNoMoreData();
            }
        }
    }

    /**
     * Null data leaves the rows and page unchanged, but the spinner still stops. An empty list
     * replaces the rows, advances the page and then shows the empty page.
     */
    private void onSuccessRefreshing(List<T> data) {
        //加载数据
        if (adapter != null && data != null) {
            adapter.setList(data);
            pager.incCurrentPage(); // 增加当前的页数
        }

        if (getRefreshLayout() != null) {
            if (adapter != null && adapter.getData().isEmpty()) {
                getRefreshLayout().onNoContent(); //设置空白页
            }
        }

        // The pager's refreshing state is cleared before the spinner stops, so it is already clear
        // when the layout finishes refreshing.
        this.pager.clearRefreshingState();

        if (this.getRefreshLayout() != null) {
            this.getRefreshLayout().finishRefreshing();
        }
    }

    private void onSuccessLoadingMore(List<T> data) {
        if (adapter != null && data != null && !data.isEmpty()) {
            // Sizes are taken before and after the rows are added (quietly, as addData would
            // announce them too) so the one notified range covers just the new rows: 1 header and
            // 10 items, then 5 added, gives positions 11 to 15.
            int preSize = adapter.getHeaderLayoutCount() + adapter.getData().size();

            adapter.getData().addAll(data);
            pager.incCurrentPage(); // 添加页数

            int curSize = adapter.getHeaderLayoutCount() + adapter.getData().size();

            adapter.notifyItemRangeInserted(preSize, (curSize - preSize));
        } else {
            getRefreshLayout().onNoMoreData();
            pager.setHasMoreData(false);
        }

        this.pager.clearLoadmoreState();
        this.getRefreshLayout().finishLoadMore();
    }

    private void onFailureRefreshing(int errorCode, String errorMessage) {
        // The spinner stops first, because the offline branch returns early.
        this.pager.clearRefreshingState();
        this.getRefreshLayout().finishRefreshing();

        // 判断本地网络是否正常
        if (!NetWorkUtils.isNetWorkEnable(getRefreshLayout().getContext())) {
            this.getRefreshLayout().onNetworkError(); //网络错误页
            return;
        }

        // Online failures show the empty page only when no rows are loaded, and they always report
        // the error.
        if (adapter != null && adapter.getData().isEmpty()) {
            this.getRefreshLayout().onNoContent();
        }

        this.getRefreshLayout().onLoadFailed(errorCode, errorMessage);
    }

    /**
     * Existing rows and the page number stay as they are; only the error is reported and load-more
     * ends.
     */
    protected void onFailureLoadingMore(int errorCode, String errorMessage) {
        this.pager.clearLoadmoreState();
        this.getRefreshLayout().onLoadFailed(errorCode, errorMessage);
        this.getRefreshLayout().finishLoadMore();
    }

    /**
     * Any type other than REFRESH appends rows.
     */
    public void success(List<T> data) {
        if (RefreshType.REFRESH == refreshType) {
            onSuccessRefreshing(data);
        } else {
            onSuccessLoadingMore(data);
        }
    }

    public void failure(int errorCode, String errorMessage) {
        if (RefreshType.REFRESH == refreshType) {
            onFailureRefreshing(errorCode, errorMessage);
        } else {
            onFailureLoadingMore(errorCode, errorMessage);
        }
    }
}
