/*
 * A dialog with two tabbed pages for one room: the room ranking at position 0 and the online user
 * list at position 1. newInstance passes the room id and a starting page index. initView sizes the
 * pager, builds both pages and registers itself as the online list's count listener, so the count
 * label shows the size of each loaded list. The count label becomes visible when page 1 is
 * selected and hides on page 0.
 */
package com.valletro.fq.voice.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogRoomRankNavigationBinding;
import com.selnotor.live.stub.utils.CategoryAdapter;
import com.selnotor.live.stub.utils.ScreenUtils;
import com.selnotor.live.stub.utils.ViewUtils;

/**房间内排行榜和房间内在线列表页
 *
 */
public class RoomRankOnlineDalogFragment extends BaseDialogFragment<DialogRoomRankNavigationBinding> implements RoomOnLineFragment.onLineNumber {

    private CategoryAdapter mAdapter;
    private String mRoomId;
    private RoomOnLineFragment mRoomOnLineFragment;
    /**
     * Starting page: 0 for the ranking and 1 for the online list.
     */
    private int index = 0;

    public static RoomRankOnlineDalogFragment newInstance(String roomId, int index) {
        RoomRankOnlineDalogFragment fragment = new RoomRankOnlineDalogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_rank_navigation;
    }

    @Override
    protected void initView() {
        mRoomId = getArguments().getString("roomId");
        index = getArguments().getInt("index");
        // The division is integer, so the remainder is dropped before Math.round sees it: a
        // 2341-pixel screen gives 2341/5 = 468, times 4 = 1872.
        ViewUtils.setViewSize(mBinding.viewPager, ScreenUtils.getScreenWidth(), Math.round(ScreenUtils.getScreenHeight() /5*4  ));
        mAdapter = new CategoryAdapter(getChildFragmentManager());
        mAdapter.addFragment(RoomRankFragment.newInstance(mRoomId), AppUtils.getApp().getString(R.string.rank_room_title));


        mRoomOnLineFragment = RoomOnLineFragment.newInstance(mRoomId);
        mAdapter.addFragment(mRoomOnLineFragment, AppUtils.getApp().getString(R.string.rank_online_list));
        // Every list the online page loads updates onlineNum through onLineNumber below.
        mRoomOnLineFragment.setOnlineNumberListener(this);

        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // The limit equals the page count, so both pages stay created and the online list loads
        // and reports its count even while the ranking page is shown.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        mBinding.viewPager.setCurrentItem(index);
        // The listener is added after setCurrentItem, so the starting index does not pass through
        // onPageSelected; the count label keeps its layout visibility until the user changes page.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    mBinding.onlineNum.setVisibility(View.VISIBLE);
                } else {
                    mBinding.onlineNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onLineNumber(int number) {
        // Fills the rank_online_count format string with the number of users in the latest list.
        mBinding.onlineNum.setText(String.format(AppUtils.getApp().getString(R.string.rank_online_count),number));
    }


}
