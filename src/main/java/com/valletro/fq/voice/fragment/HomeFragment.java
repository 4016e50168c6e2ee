/*
 * Builds the home screen: a tab bar bound to a ViewPager whose pages come from the server's
 * "INDEX" tab list. The pager adapter is attached while still empty and is filled when
 * getHomeTabList arrives. currentTab follows the selected tab, and leaving a tab stops any audio
 * that is playing. Click events with code 4353 are re-posted as a refresh code for the visible
 * tab. Code 1797 switches to the tab that matches the event's data string. The search and rank
 * buttons open their activities.
 */
package com.valletro.fq.voice.fragment;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RankActivity;
import com.valletro.fq.voice.activity.SearchActivity;
import com.valletro.fq.voice.adapter.HomeFragmentPagerAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.FragmentHomepageBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.HomeTabBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeFragment extends BaseFragment<FragmentHomepageBinding, HomePresenter> implements TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback, HomeContact.IHomeView {

    /**
     * Index of the selected tab. It starts at 0, and initView selects it in the pager, the
     * indicator and the tab text.
     */
    int currentTab = 0;

    RoomJoinController mRoomJump;
    private HomeFragmentPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initView(View inflate) {
        // Makes the status bar translucent with the title layout as the offset view, then switches
        // to light-mode status icons.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, mBinding.titleLayout);
        StatusBarUtil.setLightMode(requireActivity());

        mRoomJump = RoomJoinController.getInstance();

        pagerAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager());
        // The request goes out before the adapter is attached. Pages only appear once
        // getHomeTabList fills the adapter.
        mPresenter.getHomeTabList("INDEX");
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Binds the tab bar after the adapter is set, so the tabs mirror the pager's pages.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.initSlidingTabStrip();
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setFragmentStateCallback(this);
        // Selects currentTab and brings the sliding strip and text selector to the same index.
        mBinding.viewPager.setCurrentItem(currentTab);
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        mBinding.tabLayout.initTabTextSelector(currentTab);
    }


    @Override
    protected void initListener() {
        mBinding.ivSearchMain.setOnClickListener(v -> startActivity(new Intent(mContext, SearchActivity.class)));
        mBinding.ivRank.setOnClickListener(v -> startActivity(new Intent(mContext, RankActivity.class)));

    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
        mBinding.tabLayout.setTabViewSelected(tab, true);
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        // Records the new position so later calls use the current selection.
        currentTab = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, false);
        // Any tab change stops playback if audio is playing, so sound from one tab does not
        // continue on another.
        if (AudioPlaybackManager.getInstance().isPlaying()) {
            AudioPlaybackManager.getInstance().stopAudio();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        int clickEvent = event.getClick();
        switch (clickEvent) {
            // Mapping by pager index: 0 posts 4356, 1 posts 4357, and any other index posts 4358.
            // For example, with the pager on index 2, the event goes out as 4358, which
            // GeBoFragment answers by refreshing.
            case 4353:
                // Re-post as the refresh event of the tab currently shown
                int  currentItem =  mBinding.viewPager.getCurrentItem();
                if (currentItem == 0) {
                    event.setClick(4356);
                }else if (currentItem == 1) {
                    event.setClick(4357);
                }else{
                    event.setClick(4358);
                }
                // The same event object is changed and posted again. Its code is no longer 4353,
                // so this handler does not act on it a second time.
                EventBus.getDefault().post(event);
                break;
            case 1797:
                // The adapter turns the event's data string into a page index.
                mBinding.viewPager.setCurrentItem(pagerAdapter.getIndex(event.getDataS()));
                break;
        }
    }

    @Override
    public void getHomeTabList(List<HomeTabBean> list) {
        // Replaces the adapter's pages with the server tabs.
        pagerAdapter.setNewData(list);
    }


    @Override
    public void getHomeTabError(int errCode, String errMessage) {
        // A failure only shows a toast, and the pager stays without pages.
        ToastUtils.showToast(errMessage);
    }
}
