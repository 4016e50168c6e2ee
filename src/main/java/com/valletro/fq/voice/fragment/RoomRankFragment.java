/*
 * Hosts the in-room ranking pages in a tabbed ViewPager, with a popup that picks the period. The
 * room id from the arguments is handed to RoomRankVpAdapter, which supplies RankFragment pages.
 * currentRank holds the chosen period: 0 for day, 1 for week, 2 for month. It is pushed to the
 * visible page when the user picks a period, and to any page when that page is selected.
 * setTabData fills the own-rank row from a RoomRankBean and accepts data only for the page that is
 * shown.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomRankVpAdapter;
import com.valletro.fq.voice.databinding.FragmentRankFragmentBinding;
import com.valletro.fq.voice.databinding.PopuRankSelectedBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.room.RoomRankBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.ScreenUtils;

/**
 * 房间内 排行榜主页面
 */
public class RoomRankFragment extends BaseFragment<FragmentRankFragmentBinding, HomePresenter> {
    private RoomRankVpAdapter mAdapter;
    private String mRoomId;

    public static RoomRankFragment newInstance(String mRoomId) {
        RoomRankFragment fragment = new RoomRankFragment();
        // Also stored directly, so mRoomId exists before initView; initView then takes it from the
        // arguments, which survive recreation.
        fragment.mRoomId =mRoomId;
        Bundle args = new Bundle();
        args.putString("roomId", mRoomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_fragment;
    }

    @Override
    protected void initView(View view) {
        mBinding.rankSelected.setOnClickListener(v -> {
            rankSelected();
        });
        mBinding.rankRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribeClick(mBinding.rankRule, unused -> PageJumpUtils.jumpToWeb(H5UrlsConfig.ROOM_RANK_RULE));
            }
        });
        // A view holds one click listener, so this replaces the one set above; tapping opens the
        // rank description page under the room-rank title.
        mBinding.rankRule.setOnClickListener(v -> PageJumpUtils.jumpToWeb(AppUtils.getApp().getString(R.string.rank_room_title), H5UrlsConfig.RANK_DESC_URL));
        // The value in the arguments bundle takes precedence over the field set in newInstance.
        if (getArguments() != null) mRoomId = getArguments().getString("roomId");
        mAdapter = new RoomRankVpAdapter(getChildFragmentManager(), mRoomId);
        mBinding.viewPager.setAdapter(mAdapter);
        // Tabs are built from the adapter's pages and follow the pager.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast assumes that every page the adapter returns is a RankFragment.
                RankFragment fragment = (RankFragment) mAdapter.getItem(position);
                fragment.setRankType(currentRank);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Period index applied to the pages; 0 selects the daily list and matches the default.
     */
    private int currentRank = 0;

    private void rankSelected() {
        // The arrow points up while the popup is open, and the dismiss listener turns it back
        // down.
        GlideUtils.loadRes(mBinding.rankSelectedArrow, R.mipmap.rank_green_arrow_up);
        PopupWindow mPopupWindow = new PopupWindow();
        PopuRankSelectedBinding groupMenuViewBinding = PopuRankSelectedBinding.inflate(LayoutInflater.from(mContext));
        mPopupWindow.setContentView(groupMenuViewBinding.getRoot());
        // The popup is 84 dp wide and is placed 25 dp to the left of the selector and 20 raw
        // pixels below it, because showAsDropDown offsets are in pixels.
        mPopupWindow.setWidth(ScreenUtils.dip2px(mContext, 84));
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tapping outside dismisses the popup, which also resets the arrow.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mBinding.rankSelected, -ScreenUtils.dip2px(mContext, 25), 20);
        mPopupWindow.setOnDismissListener(() -> GlideUtils.loadRes(mBinding.rankSelectedArrow, R.mipmap.rank_green_arrow_down));

        groupMenuViewBinding.rankDay.setOnClickListener(v -> {
            // Each option sets currentRank, updates the label and applies the period only to the
            // current page; other pages receive it through onPageSelected.
            currentRank = 0;

            mBinding.rankCurrentSelected.setText(getString(R.string.rank_daily));
            int currentItem = mBinding.viewPager.getCurrentItem();
            RankFragment fragment = (RankFragment) mAdapter.getItem(currentItem);
            fragment.setRankType(currentRank);
            mPopupWindow.dismiss();
        });
        groupMenuViewBinding.rankWeek.setOnClickListener(v -> {
            currentRank = 1;

            mBinding.rankCurrentSelected.setText(getString(R.string.rank_weekly));
            int currentItem = mBinding.viewPager.getCurrentItem();
            RankFragment fragment = (RankFragment) mAdapter.getItem(currentItem);
            fragment.setRankType(currentRank);
            mPopupWindow.dismiss();
        });
        groupMenuViewBinding.rankMonth.setOnClickListener(v -> {
            currentRank = 2;

            mBinding.rankCurrentSelected.setText(getString(R.string.rank_monthly));
            int currentItem = mBinding.viewPager.getCurrentItem();
            RankFragment fragment = (RankFragment) mAdapter.getItem(currentItem);
            fragment.setRankType(currentRank);
            mPopupWindow.dismiss();
        });
    }

    /**
     * Fills the own-rank row. getMyself() must be non-null. Type 0 uses the talent value label and
     * colour, and any other type uses the activity value. Both pages load at once, so only the
     * shown page's list fills the row.
     */
    public void setTabData(RoomRankBean model, int type) {
        // type doubles as the page index: with page 1 shown, data sent with type 0 is ignored and
        // the row keeps its previous contents.
        if (type != mBinding.viewPager.getCurrentItem()) return;
        mBinding.myRankLayout.setVisibility(View.VISIBLE);
        GlideUtils.circleImage(mBinding.rankIv, model.getMyself().getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        mBinding.rankNickTv.setText(model.getMyself().getNickname());
        GlideUtils.loadImage(mBinding.levelTv, model.getMyself().getLevelIcon());
        mBinding.numberTv.setText(String.format("%s%s", model.getMyself().getNum(), getString(type == 0 ? R.string.rank_talent_value : R.string.rank_activity_value)));
        // The colour follows type in the same way as the value label.
        mBinding.numberTv.setTextColor(type == 0 ? -8326935 : -8327017);
        mBinding.rankTv.setText(model.getMyself().getRank());
        // -1 is the value of Color.WHITE, so the rank and nickname text are both drawn in white.
        mBinding.rankTv.setTextColor(-1);
        mBinding.rankNickTv.setTextColor(-1);

    }


    @Override
    public void onError(int code, String errorMsg) {
        super.onError(code, errorMsg);

    }

    @Override
    protected boolean isLazyView() {
        return true;
    }
}
