/*
 * Wraps SmartRefreshLayout so every instance starts with a preset colored Material header, a
 * ClassicsFooter with a black spinning drawable, and fixed drag, height and gesture-blocking
 * settings. Both constructors funnel into init, which builds and stores the footer so its accent
 * color can be changed later. Finishing a refresh is forced to happen with zero delay.
 */
package com.selnotor.live.stub.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.valletro.fq.core.utils.ResUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.view.refreshlayout.loading.LoadingDrawable;
import com.selnotor.live.stub.view.refreshlayout.loading.rotate.MaterialLoadingRenderer;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 包装刷新布局  header和footer 自带默认设置
 */
public class WrapRefreshLayout extends SmartRefreshLayout {
    /**
     * Kept only so setFooterAccentColor can reach the footer after construction.
     */
    private ClassicsFooter mFooter;

    public WrapRefreshLayout(Context context) {
        // Passing null attrs keeps init on a single path for both constructors.
        this(context, null);
    }

    public WrapRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        MaterialHeader mh = new MaterialHeader(context);
        mh.setColorSchemeColors(context.getColor(R.color.main_color));
        setRefreshHeader(mh);
        setRefreshFooter(mFooter = createRefreshFooter());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // With a 0.5 rate, a 160dp finger drag shows 80dp, which reaches the 80dp header height
        // and, at trigger rate 1, starts a refresh.
        setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        setReboundDuration(500);//回弹动画时长（毫秒）
        setHeaderHeight(80f);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        setFooterHeight(25f);
        // Caps the visible pull at 2 × 80dp = 160dp.
        setHeaderMaxDragRate(2);//最大显示下拉高度/Header标准高度
        setHeaderTriggerRate(1);//触发刷新距离 与 HeaderHeight 的比率
        setEnableFooterFollowWhenNoMoreData(false);//是否在全部加载结束之后Footer跟随内容
        setEnableLoadMoreWhenContentNotFull(false);
        setDisableContentWhenRefresh(true);//是否在刷新的时候禁止内容的一切手势操作
        setDisableContentWhenLoading(true);//是否在加载的时候禁止内容的一切手势操作

    }

    private ClassicsFooter createRefreshFooter() {
        ClassicsFooter footer = new ClassicsFooter(getContext());
        footer.setDrawableSize(40);
        footer.setTextSizeTitle(14);
        footer.setFinishDuration(0);
        footer.setDrawableMarginRight(0);
        // The stroke width is given in dp and converted to pixels for the current screen.
        footer.setProgressDrawable(new LoadingDrawable(new MaterialLoadingRenderer.Builder(getContext())
                .setStrokeWidth(AutoSizeUtils.dp2px(getContext(),4f))
                .setColors(new int[] { Color.BLACK }).build()));
        // These are static fields, so the texts apply to every ClassicsFooter in the process.
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载中···";
        return footer;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Passes a zero delay so the header closes as soon as the caller finishes.
        return super.finishRefresh(0);
    }

    public void setFooterAccentColor(int color) {
        // mFooter is assigned during construction, so it is set before any caller can reach this
        // method.
        mFooter.setAccentColor(color);
    }
}
