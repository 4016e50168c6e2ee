package com.selnotor.live.mine.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ActivityFollowFanBinding;
import com.selnotor.live.mine.fragment.FollowFragment;
import com.selnotor.live.mine.fragment.FollowRoomFragment;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.utils.CategoryAdapter;

/**
 * Hosts two pages, users and channels, in a ViewPager tied to a custom tab layout. `currentTab`
 * starts at 0, so the users page opens first. Tab select and unselect callbacks toggle each tab
 * view's selected style and redraw the sliding strip, and `currentTab` tracks the last selected
 * tab. The page change listener and fragment state callback are empty.
 */
public class FollowAndFanActivity extends BaseActivity<ActivityFollowFanBinding, BasePresenter>
        implements TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback {

    int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_fan;
    }

    @Override
    protected void initView() {
        initViewPager();
    }

    private void initViewPager() {
        // Fragments are added before the adapter is attached, and the tabs are set up only after
        // that. This lets `setupWithViewPager` build the tabs from the adapter's titles.
        CategoryAdapter mPagerAdapter = new CategoryAdapter(getSupportFragmentManager());
        mPagerAdapter.addFragment(new FollowFragment(),"users");
        mPagerAdapter.addFragment(new FollowRoomFragment(),"Channel");
        mBinding.viewPager.setAdapter(mPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.initSlidingTabStrip();
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setFragmentStateCallback(this);
        mBinding.viewPager.setCurrentItem(currentTab);
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        mBinding.tabLayout.initTabTextSelector(currentTab);
        // The limit equals the page count, 2 here, so both fragments stay alive and are not
        // rebuilt when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, true);
        // The strip is redrawn with the previous index before `currentTab` is updated. For
        // example, moving from tab 0 to tab 1 redraws with 0, then stores 1.
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        currentTab = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onFragmentStateChanged(int position, Object item) {

    }

    @Override
    protected void initListener() {

    }
}
