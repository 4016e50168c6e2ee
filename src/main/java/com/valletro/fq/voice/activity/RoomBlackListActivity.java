/*
 * Shows a room's moderation lists in two tabs, one for muted users and one for kicked users, each
 * a ForbiddensListFragment for the same room. roomId comes from the launch intent or from saved
 * state. onSaveInstanceState writes it back under the same key, so a recreated activity keeps its
 * room. The title bar's right text opens the room-forbidden page for this room, and the tab
 * callbacks keep currentTab and the strip styling in step.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ActivityRoomBlacklistBinding;
import com.valletro.fq.voice.fragment.ForbiddensListFragment;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.CategoryAdapter;

public class RoomBlackListActivity extends BaseActivity<ActivityRoomBlacklistBinding, RoomSettingPresenter>
        implements TabLayout.BaseOnTabSelectedListener, WhaleTrendsTabView.FragmentStateCallback {
    private CategoryAdapter mAdapter;
    int currentTab = 0;
    private String roomId;

    /**
     * The way to start this screen, since it stores roomId under the key that handleIntent and the
     * saved-state methods read.
     */
    public static Intent newIntent(Context context, String roomId){
        Intent intent = new Intent(context, RoomBlackListActivity.class);
        intent.putExtra("roomId",roomId);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean fromNewIntent) {
        roomId = intent.getStringExtra("roomId");
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {

        // Reads the key written by onSaveInstanceState below.
        roomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId",roomId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_blacklist;
    }

    @Override
    protected void initView() {
        // Uses roomId, so handleIntent or handleSavedInstanceState must have set it first;
        // otherwise both fragments receive null.
        mAdapter = new CategoryAdapter(getSupportFragmentManager());
        // Type 2 backs the mute list and type 1 the kick list, matching their tab titles.
        mAdapter.addFragment(ForbiddensListFragment.newInstance(2, roomId), "禁言列表");
        mAdapter.addFragment(ForbiddensListFragment.newInstance(1, roomId), "踢出列表");
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.initSlidingTabStrip();
        mBinding.tabLayout.addOnTabSelectedListener(this);
        mBinding.tabLayout.setFragmentStateCallback(this);

        mBinding.viewPager.setCurrentItem(currentTab);
        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        mBinding.tabLayout.initTabTextSelector(currentTab);

        // Keeps both list pages alive while the other one is shown.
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
        // Opens the room-forbidden route with the same roomId; the clickCount and view arguments
        // are not used.
        mBinding.titleBar.setRightTextClickListener((clickCount, view) ->
                ArouterUtils.build("/voice/roomforbidden/").withString("roomId",roomId).navigation());
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        mBinding.tabLayout.setTabViewSelected(tab, true);
        // Invalidates using the previous index, then stores the new position.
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

    @Override
    protected RoomSettingPresenter initPresenter() {
        return new RoomSettingPresenter();
    }

    @Override
    public void onError(int errorCode, String message) {

    }
}
