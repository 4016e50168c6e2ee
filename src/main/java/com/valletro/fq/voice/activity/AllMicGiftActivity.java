/*
 * Shows a two-page pager for one room, with all-mic gift records on the first page and operation
 * records on the second, both built from the roomId intent extra. initView sets up the adapter and
 * the tab strip, registers this activity as tab listener and fragment-state callback, then opens
 * the page at currentTab. The tab callbacks keep the strip's selected styling and currentTab in
 * step as the user switches pages.
 */
package com.valletro.fq.voice.activity;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.databinding.ActivityAllMicGiftBinding;
import com.valletro.fq.voice.fragment.AllMicGiftFragment;
import com.valletro.fq.voice.fragment.AllMicOperationFragment;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.utils.CategoryAdapter;

/**
 * 全麦礼物界面
 */
public class AllMicGiftActivity extends BaseActivity<ActivityAllMicGiftBinding, BasePresenter> implements TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback{
    /**
     * Index of the selected page; it is 0 when initView runs because nothing sets it earlier.
     */
    private int currentTab;
    private String roomId;
    @Override
    protected void initView() {
        // Null if the launching intent lacks the extra, in which case both fragments receive null.
        roomId = getIntent().getStringExtra("roomId");
        CategoryAdapter mAdapter = new CategoryAdapter(getSupportFragmentManager());
        mAdapter.addFragment(AllMicGiftFragment.newInstance(roomId), "全麦记录");
        mAdapter.addFragment(AllMicOperationFragment.newInstance(roomId), "操作记录");
        mBinding.viewPager.setAdapter(mAdapter);

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.initSlidingTabStrip();
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setFragmentStateCallback(this);

        mBinding.viewPager.setCurrentItem(currentTab);
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        mBinding.tabLayout.initTabTextSelector(currentTab);

        // The limit equals the page count, 2 here, so neither fragment is torn down while the
        // other is shown.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, true);
        // This runs before currentTab is updated, so the strip is invalidated with the previously
        // selected index and only then is the new position stored.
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
    public void onFragmentStateChanged(int state, Object extra) {

    }
}
