/*
 * Shows a bottom dialog that pages between a message list and, if the user's guest-log flag is 1,
 * a "visited me" list. initView picks the tab titles first, and the pager adapter is built from
 * them. A red dot on each tab is cleared when its tab is opened. The dialog's height is fixed to
 * four sevenths of the screen.
 */
package com.valletro.fq.voice.fragment;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomRecentPagerAdapter;
import com.valletro.fq.voice.databinding.DialogRoomRecentContactBinding;
import com.selnotor.live.stub.utils.ScreenUtils;
import com.selnotor.live.stub.utils.UserUtils;

public class RoomRecentContactDialog extends BaseDialogFragment<DialogRoomRecentContactBinding> implements DialogInterface.OnDismissListener {
    /**
     * Position of the selected tab; it starts at 0, sets the pager's first page and is updated by
     * the tab listener.
     */
    int currentTab;
    private String[] tabTitle = {"messages"};



    @Override
    public int getHeight() {
        // Four sevenths of the screen height, rounded; for example, 1400 px gives 800.
        return Math.round(ScreenUtils.getScreenHeight() * 1f / 7 * 4);
    }

    public void showVisitorDot(boolean isShow) {
        if (isShow && mBinding != null && mBinding.visitorDot != null) {
            mBinding.visitorDot.setVisibility(View.VISIBLE);
        }
    }

    public void showMessageDot() {
        // The message dot is only set visible while the tab at position 1 is the one selected.
        if (mBinding != null && mBinding.tabLayout.getSelectedTabPosition() == 1) {
            mBinding.messageDot.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void initView() {
        if (UserUtils.getUserBaseInfo() != null) {
            // Guest-log flag 1 gives two tabs and any other value gives one; if there is no user
            // info, the default single title stays.
            tabTitle = UserUtils.getUserBaseInfo().getIsGuestLogShow() == 1 ? new String[]{"message", "visited me"} : new String[]{"message"};
        }
        GlideUtils.loadRes(mBinding.bg, R.mipmap.bg_activity_main);
        mBinding.messageDot.setVisibility(View.GONE);
        mBinding.visitorDot.setVisibility(View.GONE);
        // This must come after the titles are chosen, because the adapter is built from the
        // tabTitle array.
        createViewPagerAdapter();
        // The visitor dot needs both the guest-log flag and the red-point flag set to 1.
        if (UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getIsGuestLogShow() == 1 && UserUtils.getUserBaseInfo().getIsGuestShowRedPoint() == 1) {
            mBinding.visitorDot.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_recent_contact;
    }


    /**
     * 创建 ViewPagerAdapter
     */
    private void createViewPagerAdapter() {
        RoomRecentPagerAdapter mainPagerAdapter =
                new RoomRecentPagerAdapter(getChildFragmentManager(), tabTitle);
        mBinding.viewPager.setAdapter(mainPagerAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // The custom strip setup runs after setupWithViewPager, so the tabs it styles already
        // exist.
        mBinding.tabLayout.initSlidingTabStrip();

        mBinding.viewPager.setCurrentItem(currentTab);


        mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
        mBinding.tabLayout.initTabTextSelector(currentTab);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                mBinding.tabLayout.setTabViewSelected(tab, true);
                // This passes the previous position, since currentTab is only updated on the next
                // line.
                mBinding.tabLayout.invalidateSlidingTabStrip(currentTab);
                currentTab = tab.getPosition();
                if (tab.getPosition() == 1) {
                    if (mBinding.visitorDot.getVisibility() == View.VISIBLE) {
                        mBinding.visitorDot.setVisibility(View.GONE);
                        // Clears the red-point flag on the shared user info, so a later initView,
                        // which reads it, does not show the dot again.
                        UserUtils.getUserBaseInfo().setIsGuestShowRedPoint(0);
                    }
                } else {
                    mBinding.messageDot.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                mBinding.tabLayout.setTabViewSelected(tab, false);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

    }

}
