/*
 * Builds the party home screen: a banner, a tab pager of RoomFragment pages, and one refresh
 * layout shared by all pages. Pull-to-refresh and load-more are forwarded to the page at the
 * pager's current index. onFinishLoadData then ends the animations and sets whether load-more
 * stays on. The tab list loads at start. On success it fills the adapter, binds the tabs and
 * auto-refreshes; on failure it shows an empty layout whose retry repeats the requests. Sticky
 * click events refresh the screen or jump to a tab by id. If the tabs have not loaded yet, the
 * jump is kept in tabId and isJumpParty and applied in getTabList.
 */
package com.valletro.fq.voice.fragment;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.utils.CollectionUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.SearchActivity;
import com.valletro.fq.voice.adapter.HomePartyFragmentAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.FragmentVoiceABinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.entity.PartyTabBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomePartyFragment extends BaseFragment<FragmentVoiceABinding, HomePresenter> implements HomeContact.IPartyView, TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback {
    /**
     * Index selected when the tabs are bound in getTabList. It stays 0 unless a pending jump sets
     * it.
     */
    int currentTab = 0;

    RoomJoinController mRoomJump;
    private HomePartyFragmentAdapter pagerAdapter;
    /**
     * Id of the tab to jump to, saved by onEvent in both cases so that getTabList can use it
     * later.
     */
    String tabId;
    /**
     * True while a jump is waiting for the tab list to arrive. getTabList clears it after using
     * tabId.
     */
    private boolean isJumpParty = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_a;
    }

    @Override
    protected void initView(View inflate) {
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, mBinding.titleLayout);
        StatusBarUtil.setLightMode(requireActivity());
        pagerAdapter = new HomePartyFragmentAdapter(getChildFragmentManager(), this);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mRoomJump = RoomJoinController.getInstance();

        // Tabs and banners are requested separately. Results come through getTabList or
        // getTabError, and through onBanners.
        mPresenter.getTabList();
        mPresenter.getBanners("PARTY");

        mBinding.refreshLayout.setOnRefreshListener(refreshlayout -> {
            LogUtils.i("setOnRefreshListener");
            if (null != pagerAdapter) {
                // Only the visible page refreshes its own data. The null checks skip this when
                // there is no adapter or no page at that index.
                RoomFragment fragment =  pagerAdapter.getItem(mBinding.viewPager.getCurrentItem());
                if (null != fragment) {
                    fragment.refreshData();
                }
            }

            // Banners are fetched again on every refresh, whichever page is visible.
            mPresenter.getBanners("PARTY");

        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (null != pagerAdapter) {
                    RoomFragment fragment =  pagerAdapter.getItem(mBinding.viewPager.getCurrentItem());
                    if (null == fragment) return;

                    // Load-more is only forwarded here. Ending the animation and switching
                    // load-more off are left to onFinishLoadData.
                    fragment.loadMoreData();
                }
            }
        });
        // Load-more starts enabled. onFinishLoadData and onTabSelected change it later.
        mBinding.refreshLayout.setEnableLoadMore(true);
    }


    @Override
    protected void initListener() {
        mBinding.ivSearchMain.setOnClickListener(v -> startActivity(new Intent(mContext, SearchActivity.class)));
        subscribeClick(mBinding.roomIv, o -> {
            // With no current room in ChatRoomMessageObserver, the join controller is started with
            // id "0". Otherwise a toast explains that the user is already in a room.
            if (ChatRoomMessageObserver.getInstance().mRoomBean == null) {
                RoomJoinController.getInstance().startJump("0", mContext);
            } else {
                ToastUtils.showToast(getString(R.string.toast_already_in_room_create_after_exit));
            }
        });
        subscribeClick(mBinding.emptyRetry, o -> {
            // Retry repeats the two start-up requests.
            mPresenter.getTabList();
            mPresenter.getBanners("PARTY");

            // 自动刷新 (效果：显示加载动画，并且触发 OnRefreshListener 回调)
            mBinding.refreshLayout.autoRefresh();
            // Turns load-more back on, since an earlier onFinishLoadData may have switched it off.
            mBinding.refreshLayout.setEnableLoadMore(true);
        });
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onFragmentStateChanged(int key, Object cause) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        RoomFragment fragment =  pagerAdapter.getItem(tab.getPosition());

        // Each page keeps its own paging, so the shared layout's load-more follows whether the
        // newly selected page can still load more.
        mBinding.refreshLayout.setEnableLoadMore(fragment.isCanLoadMore());
        LogUtils.d("fragment.isCanLoadMore():"+fragment.isCanLoadMore());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // Because the subscription is sticky, an event posted before this fragment registered is
        // still delivered. Removing it at once stops it from being delivered again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
        int clickEvent = event.getClick();
        switch (clickEvent) {
            case 4355:
                // Runs the refresh listener set in initView, with the header animation.
                mBinding.refreshLayout.autoRefresh();
                break;
            case 1796:

                // Saved before the check below so the value is ready for getTabList if the jump
                // has to wait.
                tabId = event.getDataS();

                // Tabs not loaded yet: remember the jump and apply it in getTabList
                if (null == pagerAdapter || pagerAdapter.getCount() ==0) {
                    isJumpParty = true;
                }else{
                    // The adapter maps the tab id to a pager index.
                    mBinding.viewPager.setCurrentItem(pagerAdapter.getIndexOfKaiHei(tabId));
                }

                EventBus.getDefault().removeStickyEvent(event);

                break;

        }
    }

    @Override
    public void onBanners(List<BannerBean> data) {
        // A null or empty list hides the banner entirely.
        if(CollectionUtils.isEmpty(data)) {
            mBinding.banner.setVisibility(View.GONE);
            return;
        }
        mBinding.banner.setVisibility(View.VISIBLE);
        // Each call sets up the banner again, with its lifecycle observer, auto-looping, a new
        // adapter, a click listener and a rectangle indicator.
        mBinding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .isAutoLoop(true)
                .setAdapter(new BannerImageAdapter<BannerBean>(data) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        // Each image gets corners of radius 12, with the default avatar used both
                        // while loading and on failure.
                        GlideUtils.roundImage(holder.imageView, data.getImage(), R.mipmap.avatar_default,
                                R.mipmap.avatar_default, 12);
                    }
                })
                .setOnBannerListener((bannerData, position) -> {
                    // Opens the clicked banner's target page. When the callback reports CHAT_PAGE,
                    // a one-to-one chat is started with the banner's jump content.
                    PageJumpUtils.startBannerTargetPage(getContext(), data.get(position), bannerType -> {
                        if (bannerType == PageJumpUtils.CHAT_PAGE) {
                            NimUIKit.startP2PSession(mContext, data.get(position).getJumpContent());
                        }
                    });
                })
                .setIndicator(new RectangleIndicator(mContext));

    }

    @Override
    public void onFinishLoadData(boolean hasMore) {
        // Ends both animations, because either one may be running. A false hasMore switches
        // load-more off until something turns it back on.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.setEnableLoadMore(hasMore);
        LogUtils.d("onFinishLoadData:"+hasMore);
    }

    @Override
    public void getTabList(List<PartyTabBean> list) {
        // Hides any empty layout left from an earlier getTabError.
        mBinding.emptyLayout.setVisibility(View.GONE);
        pagerAdapter.setNewData(list);
        if(isJumpParty){
            // A waiting jump is resolved against the new tabs and then cleared, so it is applied
            // only once.
            currentTab = pagerAdapter.getIndexOfKaiHei(tabId);
            isJumpParty = false;
        }
        // The tab bar is bound only after the pages exist, so it shows the loaded tabs.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.initSlidingTabStrip();
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setFragmentStateCallback(this);
        mBinding.viewPager.setCurrentItem(currentTab);
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        mBinding.tabLayout.initTabTextSelector(currentTab);
        // Fires the refresh listener, which loads the selected page and the banners.
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void getTabError(int errCode, String errMessage) {
        // Shows the empty layout with its retry button and ends any running animations.
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onError(int errCode, String errMessage) {
        // Ends both animations and shows the message. The load-more setting stays as it was.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        ToastUtils.showToast(errMessage);
    }
}
