/*
 * Shows the list of promotional banners and opens each banner's target when it is tapped.
 * initRecyclerView wires the adapter into a RefreshLayoutHelper whose listener asks HomePresenter
 * for the "ACTIVITY" banners. The result returns through getPromotions as a single unpaged load.
 * The class is registered for event bus delivery and has a main-thread ClickEvent handler whose
 * body is empty.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.voice.adapter.PromotionsAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.FragmentPromotionsBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class PromotionsFragment extends BaseFragment<FragmentPromotionsBinding, HomePresenter> implements HomeContact.IHomePromotionsView {
    private PromotionsAdapter mAdapter;
    private final RefreshLayoutHelper<BannerBean> refreshLayoutHelper = new RefreshLayoutHelper<>();

    public static PromotionsFragment newInstance() {
        return new PromotionsFragment();
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRecyclerView() {
        mAdapter = new PromotionsAdapter();
        // PageJumpUtils picks the destination from the tapped banner. Only when it reports
        // CHAT_PAGE does this callback open a one-to-one chat, using the banner's jumpContent as
        // the chat target.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                PageJumpUtils.startBannerTargetPage(
                        getContext(),
                        mAdapter.getItem(position),
                        type -> {
                            if (type == PageJumpUtils.CHAT_PAGE) {
                                NimUIKit.startP2PSession(mContext,
                                        mAdapter.getItem(position).getJumpContent());
                            }
                        }
                )
        );
        mBinding.promotionsLayout.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayoutHelper.setup(mBinding.promotionsLayout, mAdapter);
        // The listener ignores the helper's refresh type and pager, so every call requests the
        // same full "ACTIVITY" banner group.
        refreshLayoutHelper.setRefreshLoadMoreListener(helper ->
                mPresenter.getBanners("ACTIVITY")
        );
        // Issued once the helper is set up, so the first refresh triggers the banner request.
        mBinding.promotionsLayout.refresh();
    }

    @Override
    public void getPromotions(List<BannerBean> bannerList) {
        // Only a null list shows the empty state; an empty but non-null list still goes through
        // success.
        if (bannerList == null) {
            mBinding.promotionsLayout.onNoContent();
            return;
        }
        refreshLayoutHelper.success(bannerList);
        // Banners arrive as one complete list, so load-more is switched off after every successful
        // result.
        refreshLayoutHelper.hasMore(false);
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    /**
     * Receives posted ClickEvent objects on the main thread; the body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
    }
}
