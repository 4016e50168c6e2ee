/*
 * Wraps a SmartRefreshLayout and, unless the rl_enableRecyclerView attribute is false, a built-in
 * RecyclerView inside a FrameLayout, giving a BaseQuickAdapter list pull-to-refresh and load-more.
 * Gestures and the refresh/loadMore calls reach onRefresh and onLoadMore through the listener
 * registered in initDefault. These update the refresh type and paging flags on the
 * RefreshLayoutHelper and then hand that helper to its own listener, which does the actual
 * loading. Network-error, no-content and load-fail views are inflated up front and shown by
 * installing them as the adapter's empty view. Without a helper, an adapter or the RecyclerView,
 * most methods do nothing.
 */
package com.selnotor.live.stub.view.refreshlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.NetWorkUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.utils.ScreenUtils;
import com.selnotor.live.stub.view.refreshlayout.divider.HorizontalDividerItemDecoration;
import com.selnotor.live.stub.view.refreshlayout.divider.VerticalDividerItemDecoration;
import com.selnotor.live.stub.view.refreshlayout.loading.LoadingDrawable;
import com.selnotor.live.stub.view.refreshlayout.loading.rotate.MaterialLoadingRenderer;

import java.util.Objects;

/**
 * Registers itself as the inner layout's refresh/load-more listener, so both pull gestures and
 * autoRefresh/autoLoadMore end up in onRefresh and onLoadMore below.
 */
public class RefreshLayout extends FrameLayout implements OnRefreshLoadMoreListener {

    /**
     * Inner layout that owns the header, footer and content; it is found after inflation in
     * initDefault, so every method that touches it needs the constructor to have finished.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Kept so onNoMoreData can reach the footer after it has been handed to the inner layout.
     */
    private ClassicsFooter refreshFooter;
    /**
     * Read once in the constructor; when false, recyclerView stays null and setLayoutManager
     * throws, while most other list methods become no-ops.
     */
    private final boolean enableRecyclerView;// 内置RecyclerView 默认为true
    private RecyclerView recyclerView;
    /**
     * Shared source of the pager flags, the refresh type, the adapter and the load listener; every
     * loading path goes through it, so it must be set before a refresh can load anything.
     */
    private RefreshLayoutHelper refreshHelper;
    /**
     * The three state views below are filled by initDefault from default layouts and can later be
     * replaced, but their setters never store null.
     */
    private View mNetErrorView; // 网络异常view
    private View mNoContentView; // 没有数据view
    private View mLoadFailView; // 加载失败view

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view; the delayed finish calls run there.
     */
    private Handler handler;
    private boolean enableLayoutState = true;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The styled attributes are read before initDefault because enableRecyclerView is final
        // and decides whether a RecyclerView is built.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RefreshLayout);
        enableRecyclerView = a.getBoolean(R.styleable.RefreshLayout_rl_enableRecyclerView, true);
        a.recycle();
        initDefault();
    }

    /**
     * The order matters. The state views do not depend on the inner layout, but initRecyclerView
     * adds its view to refreshLayout, so it must run after findViewById has assigned it.
     */
    private void initDefault() {
        handler = new Handler();
        // This also wires the retry button to refresh(), so the default net-error view can restart
        // loading by itself.
        setNetErrorLayoutId(R.layout.refresh_network_error);
        setLoadFailLayoutId(R.layout.refresh_load_fail);
        setNoContentLayoutId(R.layout.refresh_no_data);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_refresh_or_load, this, true);
        refreshLayout = findViewById(R.id.smartRefreshLayout);
        if (enableRecyclerView) {
            initRecyclerView();
        }
        // The footer is both stored in the field and installed, so later calls on refreshFooter
        // affect the footer that is shown.
        setRefreshHeader(createRefreshHeader());
        setRefreshFooter(refreshFooter = createRefreshFooter());

        refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        refreshLayout.setHeaderHeight(80);
        refreshLayout.setFooterHeight(25);//加载更多
        refreshLayout.setHeaderMaxDragRate(2f);//最大显示下拉高度/Header标准高度
        // With a header height of 80 and a trigger rate of 1, refresh starts once 80 is shown; at
        // a drag rate of 0.5 that takes roughly 160 of finger travel.
        refreshLayout.setHeaderTriggerRate(1f);//触发刷新距离 与 HeaderHeight 的比率
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false);//没有更多数据时Footer是否跟随内容
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Enables getChildDrawingOrder-based ordering for this FrameLayout's children.
        setChildrenDrawingOrderEnabled(true);// 开启自定义排序
        // Bounce is on by default; setPureMode turns it off again.
        setEnableOverScroll(true);
    }

    /**
     * 设置 Header 为 The Material Design
     * return MaterialHeader
     */
    private RefreshHeader createRefreshHeader() {
        MaterialHeader header = new MaterialHeader(getContext());
        header.setColorSchemeColors(Color.BLACK);
        return header;
    }

    /**
     * Builds the load-more footer with a black material spinner whose stroke is 4 dp converted by
     * dp2px; a finish duration of 0 closes it with no pause after loading ends.
     */
    private ClassicsFooter createRefreshFooter() {
        final ClassicsFooter footer = new ClassicsFooter(getContext());
        footer.setDrawableSize(40);
        footer.setTextSizeTitle(14);
        footer.setFinishDuration(0);
        footer.setDrawableMarginRight(0);
        footer.setProgressDrawable(new LoadingDrawable(new MaterialLoadingRenderer.Builder(getContext())
                .setStrokeWidth(dp2px(4))
                .setColors(new int[]{Color.BLACK})
                .build()));
        // These are static fields, so assigning them changes the finish and loading titles for
        // every ClassicsFooter that reads them afterwards, not just this one.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载中···";
        return footer;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Builds the default content view and adds it as the inner layout's content child.
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setFocusable(true);
        recyclerView.setFocusableInTouchMode(true);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // RefreshLayoutManager is installed by default; setReverseLayout and setOrientation accept
        // it by type.
        setLayoutManager(new RefreshLayoutManager(getContext()));
        // The animator is read back and change animations are turned off. Because of this,
        // notifyItemChanged redraws the row in place instead of cross-fading it.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null && itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Nested scrolling is disabled so the list does not pass scroll deltas to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        refreshLayout.addView(recyclerView);
    }

    public <T> void setRefreshHelper(RefreshLayoutHelper<T> layoutHelper) {
        this.refreshHelper = layoutHelper;
    }

    public <T> RefreshLayoutHelper<T> getRefreshHelper() {
        return this.refreshHelper;
    }

    /**
     * Set the LayoutManager that this RecyclerView will use.
     *
     * @param layout LayoutManager to use
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        // The precondition is that the built-in RecyclerView exists. Calling this with
        // rl_enableRecyclerView set to false fails fast instead of silently ignoring the manager.
        if (getRecyclerView() == null)
            throw new RuntimeException("The RecyclerView is null,The property rl_enableRecyclerView may be false");
        getRecyclerView().setLayoutManager(layout);
    }

    /**
     * 设置是否反向布局
     */
    public void setReverseLayout(boolean reverseLayout) {
        // This acts only when the current manager matches one of the listed types, then casts to
        // LinearLayoutManager; a StaggeredGridLayoutManager, for example, is left unchanged.
        if (getRecyclerView() != null && (getRecyclerView().getLayoutManager() instanceof RefreshLayoutManager
                || getRecyclerView().getLayoutManager() instanceof LinearLayoutManager
                || getRecyclerView().getLayoutManager() instanceof GridLayoutManager))
            ((LinearLayoutManager) getRecyclerView().getLayoutManager()).setReverseLayout(reverseLayout);
    }

    /**
     * 设置recyclerview显示方向
     * Set LinearLayout orientation
     *
     * @param orientation LinearLayout.HORIZONTAL  or LinearLayout.VERTICAL
     */
    public void setOrientation(@RecyclerView.Orientation int orientation) {
        // GridLayoutManager extends LinearLayoutManager, so a grid also passes the instanceof
        // check and has its orientation changed.
        if (getRecyclerView() != null && (getRecyclerView().getLayoutManager() instanceof RefreshLayoutManager
                || getRecyclerView().getLayoutManager() instanceof LinearLayoutManager))
            ((LinearLayoutManager) getRecyclerView().getLayoutManager()).setOrientation(orientation);
    }

    /**
     * Sets the {@link RecyclerView.ItemAnimator} that will handle animations involving changes
     * to the items in this RecyclerView. By default, RecyclerView instantiates and
     * uses an instance of {@link DefaultItemAnimator}. Whether item animations are
     * enabled for the RecyclerView depends on the ItemAnimator and whether
     * the LayoutManager {@link RecyclerView.LayoutManager#supportsPredictiveItemAnimations()
     * supports item animations}.
     *
     * @param animator The ItemAnimator being set. If null, no animations will occur
     *                 when changes occur to the items in this RecyclerView.
     */
    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        if (getRecyclerView() != null)
            getRecyclerView().setItemAnimator(animator);
    }

    /**
     * get RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Add a header view to an adapter.
     **/
    public void setHeaderView(View headerView) {
        // The header view goes to whichever adapter getAdapter resolves, the helper's first; with
        // no adapter the call is dropped, so it must come after the adapter is attached.
        if (getAdapter() != null)
            getAdapter().setHeaderView(headerView);
    }

    /**
     * Add a footer view to an adapter.
     **/
    public void setFooterView(View footer) {
        if (getAdapter() != null)
            getAdapter().setFooterView(footer);
    }

    /**
     * 设置刷新头
     */
    public void setRefreshHeader(RefreshHeader refreshHeader) {
        this.refreshLayout.setRefreshHeader(refreshHeader);
    }

    /**
     * 设置加载脚
     */
    public void setRefreshFooter(RefreshFooter refreshFooter) {
        this.refreshLayout.setRefreshFooter(refreshFooter);
    }

    /**
     * 处理滑动事件
     */
    public void setEnableRefreshNested(boolean refreshNested) {
        refreshLayout.setNestedScrollingEnabled(refreshNested);
    }

    /**
     * 纯洁模式
     * 1.没有弹簧头部（只有复位动画）
     * 1.没有控制界面
     */
    public void setPureMode() {
        // All three switches go to the inner layout, leaving the content with no pull header, no
        // load-more footer and no bounce.
        setEnableOverScroll(false);
        setEnableLoadMore(false);
        setEnableRefresh(false);
    }

    /**
     * The color is set on both the inner layout and this frame, so no different color shows
     * through at the edges during a pull.
     */
    public void setPtrBackgroundColor(int color) {
        refreshLayout.setBackgroundColor(color);
        setBackgroundColor(color);
    }

    /**
     * A vertical list gets a horizontal divider drawn between rows; any other orientation value
     * gets a vertical divider between columns.
     */
    public void addItemDecoration(@ColorInt final int color, final int size, int orientation) {
        RecyclerView.ItemDecoration decoration;
        if (orientation == LinearLayout.VERTICAL)
            decoration = new HorizontalDividerItemDecoration.Builder(getContext())
                    .color(color)
                    .size(size)
                    .build();
        else
            decoration = new VerticalDividerItemDecoration.Builder(getContext())
                    .color(color)
                    .size(size)
                    .build();
        addItemDecoration(decoration);
    }

    /**
     * 添加默认的水平分割线
     */
    public void addItemDecoration(@ColorInt final int color, final int size) {
        // The orientation is not checked, so a horizontal divider is always added.
        addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(color).size(size).build());
    }

    /**
     * Adds an item decoration to the RecyclerView.
     *
     * @param decor Decoration to add
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        if (getRecyclerView() != null)
            getRecyclerView().addItemDecoration(decor);
    }

    /**
     * Adds an item decoration to the RecyclerView.
     *
     * @param itemDecorations Decoration to add
     */
    public void setItemDecoration(RecyclerView.ItemDecoration itemDecorations) {
        // Despite the name, this adds to the RecyclerView's decorations in the same way as
        // addItemDecoration.
        if (getRecyclerView() != null)
            getRecyclerView().addItemDecoration(itemDecorations);
    }

    /**
     * Offline, the net-error view is installed as the empty view and no refresh starts. Otherwise
     * autoRefresh animates the header and the inner layout calls back into onRefresh.
     */
    public void refresh() {
        if (!NetWorkUtils.isNetWorkEnable(getContext())) {
            onNetworkError();
            return;
        }
        refreshLayout.autoRefresh();
    }

    /**
     * The bottom value is in dp, converted with ScreenUtils; turning off clip-to-padding lets
     * items scroll through the padded area. It assumes the built-in RecyclerView exists.
     */
    public void setBottomPadding(final float bottom) {
        recyclerView.setPadding(0, 0, 0, ScreenUtils.dip2px(getContext(), bottom));
        recyclerView.setClipToPadding(false);
    }

    /**
     * This skips the header animation and onRefresh entirely. It resets the pager and sets the
     * refresh type itself, then calls the load listener directly.
     */
    public void refreshNoAnim() {
        if (!NetWorkUtils.isNetWorkEnable(getContext())) {
            onNetworkError();
            return;
        }
        if (refreshHelper != null) {
            refreshHelper.getPager().reset();
            refreshHelper.setRefreshType(RefreshType.REFRESH);
        }
        listen();
    }

    /**
     * Passes the helper to its own listener; the listener reads the refresh type set just before
     * to tell a refresh from a load-more.
     */
    private void listen() {
        if (getRefreshHelper() != null) {
            getRefreshHelper().getRefreshLoadMoreListener().onRefreshLoadMore(refreshHelper);
        }
    }

    /**
     * Like refresh(), but autoLoadMore makes the inner layout call onLoadMore.
     */
    public void loadMore() {
        if (!NetWorkUtils.isNetWorkEnable(getContext())) {
            onNetworkError();
            return;
        }
        refreshLayout.autoLoadMore();
    }

    /**
     * The helper's adapter wins. Otherwise the RecyclerView's adapter is returned with an
     * unchecked cast to BaseQuickAdapter, and if neither exists the result is null.
     */
    public <T> BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter() {
        if (refreshHelper != null && refreshHelper.getAdapter() != null)
            return refreshHelper.getAdapter();
        else if (getRecyclerView() != null && getRecyclerView().getAdapter() != null)
            return (BaseQuickAdapter<T, ? extends BaseViewHolder>) getRecyclerView().getAdapter();
        return null;
    }

    /**
     * Without a helper the count is dropped.
     */
    public void setPageCount(int count) {
        if (refreshHelper != null)
            refreshHelper.getPager().setPageCount(count);
    }

    /**
     * 是否可以刷新
     */
    public void setEnableRefresh(boolean enabled) {
        refreshLayout.setEnableRefresh(enabled);
    }

    /**
     * 是否可以加载更多
     */
    public void setEnableLoadMore(boolean enabled) {
        refreshLayout.setEnableLoadMore(enabled);
    }

    /**
     * 启用越界回弹
     */
    public void setEnableOverScroll(boolean enabled) {
        refreshLayout.setEnableOverScrollBounce(enabled);
    }

    /**
     * 设置自动加载
     */
    public void setEnableAutoLoadMore(boolean enabled) {
        refreshLayout.setEnableAutoLoadMore(enabled);
    }

    /**
     * Runs one second after it is called. onRefresh calls it before notifying the listener, so the
     * header closes after that delay whether or not loading has finished.
     */
    void finishRefreshing() {
        final int delay = 1_000;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                // Each call posts a new anonymous Runnable, so this removal applies only to that
                // instance, which is already running.
                handler.removeCallbacks(this);
            }
        }, delay);
    }

    /**
     * Closes the footer half a second after the call, on the handler's thread.
     */
    void finishLoadMore() {
        final int delay = 500;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                handler.removeCallbacks(this);
            }
        }, delay);
    }

    /**
     * 显示的头部和尾巴
     * 当集合为null或者集合size为0的时候
     *
     * @param haveHeader 头显示
     * @param haveFooter 尾显示
     */
    public void setShowHeaderAndFooterWithEmpty(boolean haveHeader, boolean haveFooter) {
        // Both flags go to the resolved adapter; without an adapter, nothing changes.
        if (getAdapter() != null) {
            getAdapter().setHeaderWithEmptyEnable(haveHeader);
            getAdapter().setFooterWithEmptyEnable(haveFooter);
        }
    }


    /**
     * A layout id of 0 is ignored and keeps the current view. The layout is inflated without a
     * parent, so MATCH_PARENT params are set by hand to fill the space.
     */
    public void setNetErrorLayoutId(int layoutId) {
        if (layoutId == 0) {
            return;
        }
        View view = View.inflate(getContext(), layoutId, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setNetErrorView(view);
        ((ImageView) view.findViewById(R.id.img)).setImageResource(R.mipmap.ic_net_error);
        ((TextView) view.findViewById(R.id.empty_retry)).setOnClickListener(v -> refresh());
    }

    /**
     * @param layoutId 设置{没有数据view}布局
     */
    public void setNoContentLayoutId(@LayoutRes int layoutId) {
        // Same as setNetErrorLayoutId but with no image or click wiring; 0 is ignored.
        if (layoutId == 0) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        View view = View.inflate(getContext(), layoutId, null);
        view.setLayoutParams(lp);
        setNoContentView(view);
    }

    /**
     * @param layoutId 设置{加载失败view}布局
     */

    public void setLoadFailLayoutId(@LayoutRes int layoutId) {
        // Same pattern for the load-fail view; 0 keeps the existing one.
        if (layoutId == 0) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        View view = View.inflate(getContext(), layoutId, null);
        view.setLayoutParams(lp);
        setLoadFailView(view);
    }

    /**
     * @param noNetworkEmptyView 设置{网络异常view}
     */
    public void setNetErrorView(View noNetworkEmptyView) {
        // A null argument is ignored, so once initDefault has run, the stored view is never null
        // again.
        if (noNetworkEmptyView != null)
            this.mNetErrorView = noNetworkEmptyView;
    }

    /**
     * @param noContentView 设置{没有数据view}
     */
    public void setNoContentView(View noContentView) {
        if (noContentView != null)
            this.mNoContentView = noContentView;
    }

    /**
     * @param loadfailEmptyView 设置{加载失败view}
     */
    public void setLoadFailView(View loadfailEmptyView) {

        if (loadfailEmptyView != null)
            this.mLoadFailView = loadfailEmptyView;
    }

    public View getNetErrorView() {
        return mNetErrorView;
    }

    public View getNoContentView() {
        return mNoContentView;
    }

    public View getLoadFailView() {
        return mLoadFailView;
    }

    /**
     * Resolves the string through ResourceHelper and then applies the same rules as the String
     * overload.
     */
    public void setNoContentView(int textId, int resId) {
        setNoContentView(ResourceHelper.getString(textId), resId);
    }

    /**
     * This updates only the child views with ids no_data_text and no_data_image. Empty text or a
     * resId of 0 keeps the current content, so text and image can be changed one at a time.
     */
    public void setNoContentView(String text, int resId) {
        if (getNoContentView() != null) {
            TextView textView = getNoContentView().findViewById(R.id.no_data_text);
            ImageView imageView = getNoContentView().findViewById(R.id.no_data_image);
            if (textView != null && !TextUtils.isEmpty(text))
                textView.setText(text);
            if (imageView != null && resId != 0) {
                imageView.setImageResource(resId);
            }
        }
    }

    public void setLoadFailView(int textId, int resId) {
        setLoadFailView(ResourceHelper.getString(textId), resId);
    }

    /**
     * The same rule applies to the load-fail view's load_fail_text and load_fail_image children.
     */
    public void setLoadFailView(String text, int resId) {
        if (getLoadFailView() != null) {
            TextView textView = getLoadFailView().findViewById(R.id.load_fail_text);
            ImageView imageView = getLoadFailView().findViewById(R.id.load_fail_image);
            if (textView != null && !TextUtils.isEmpty(text))
                textView.setText(text);
            if (imageView != null && resId != 0) {
                imageView.setImageResource(resId);
            }
        }
    }

    /**
     * 显示没有数据的view
     *
     * @see #setNoContentView(View)
     */
    public void onNoContent() {

        // The empty view lives on the adapter, so with no adapter none of the three state views
        // can be shown.
        if (getAdapter() == null)
            return;
        if (getNoContentView() != null)
            getAdapter().setEmptyView(getNoContentView());
    }

    /**
     * code and error are not used; any failure shows the same load-fail view.
     */
    public void onLoadFailed(int code, String error) {
        if (getAdapter() == null)
            return;
        if (getLoadFailView() != null)
            getAdapter().setEmptyView(getLoadFailView());
    }

    public void onNetworkError() {
        if (getAdapter() == null)
            return;
        if (getNetErrorView() != null)
            getAdapter().setEmptyView(getNetErrorView());
    }

    /**
     * 没有更多数据
     */
    protected void onNoMoreData() {
        // 没有更多数据一定的有adapter
        if (getAdapter() == null)
            return;
        // Turning off load-more removes the footer gesture until setEnableLoadMore(true) is called
        // again.
        setEnableLoadMore(false);
        if (refreshFooter != null) {
            // false is passed to the footer's setNoMoreData, so it does not switch to its
            // no-more-data display.
            refreshFooter.setNoMoreData(false);
        }
    }

    /**
     * Scrolls the list to position 0 with no offset, for each manager type. A GridLayoutManager
     * matches both the linear and grid checks, so the same scroll runs twice.
     */
    private void onResetBeforeRefresh() {

        if (getRecyclerView() != null) {
            RecyclerView.LayoutManager layoutManager = getRecyclerView().getLayoutManager();
            // 滚动到首部
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
            }
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
            }
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
            }
        }
    }

    /**
     * Refresh callback
     */
    @Override
    public void onRefresh(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Without a helper, a pull does nothing and the header is never closed by this class.
        if (refreshHelper != null) {
            this.refreshHelper.setRefreshType(RefreshType.REFRESH);
            // The refreshing flag is set and then cleared within this same call, so it only blocks
            // re-entry while the call is running, for example from inside the listener.
            if (!refreshHelper.getPager().hasRefreshingState()) {
                refreshHelper.getPager().setRefreshingState();
                refreshHelper.getPager().reset();
                if (getRecyclerView() != null && getRecyclerView().getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    try {
                        // Passing a null recycler to the staggered manager's detach hook may
                        // throw; any exception is swallowed so the refresh goes on.
                        Objects.requireNonNull(getRecyclerView().getLayoutManager()).onDetachedFromWindow(getRecyclerView(), null);
                    } catch (Exception ignored) {
                    }
                }
                // This is scheduled before the network check, so the header also closes after one
                // second when offline.
                finishRefreshing();
                if (!NetWorkUtils.isNetWorkEnable(getContext())) {
                    // The flag is cleared before the early return, since the clear at the end of
                    // the method would be skipped.
                    refreshHelper.getPager().clearRefreshingState();
                    onNetworkError();
                    return;
                }

                // Scrolling back to the top happens before the listener runs, so the reloaded
                // first page starts at the top of the list.
                onResetBeforeRefresh();
                listen();
            }
            // This also runs when the flag was already set on entry, which clears the state
            // another path had set.
            refreshHelper.getPager().clearRefreshingState();
        }
    }

    @Override
    public void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (refreshHelper != null) {
            this.refreshHelper.setRefreshType(RefreshType.LOAD_MORE);
            // Load-more is skipped while a refresh or another load-more is in progress. The type
            // was still set to LOAD_MORE above.
            if (!refreshHelper.getPager().hasRefreshingState() && !refreshHelper.getPager().hasLoadmoreState()) {
                refreshHelper.getPager().setLoadmoreState();
                if (refreshHelper.getPager().hasMoreData()) {
                    listen();
                } else {
                    // When the pager reports no more pages, the no-content view becomes the
                    // adapter's empty view and the footer is not closed here.
                    onNoContent();
                }
                refreshHelper.getPager().clearLoadmoreState();
            }
        }
    }

    /**
     * Rounds to the nearest pixel: for 4 dp at a density of 2.625, 10.5 plus 0.5 gives 11.0, which
     * truncates to 11.
     */
    private int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
