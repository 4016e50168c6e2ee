/*
 * Shows the room ranking screen: a pager of RankFragment pages with a tab bar, a back button, a
 * rule link that opens a web page, and a dropdown that switches between the weekly and overall
 * boards. currentRank holds the chosen board type. It is pushed to whichever page becomes visible,
 * both when a tab is selected and when the dropdown choice changes. setTabData fills the user's
 * own ranking row, but only for the page currently shown.
 */
package com.valletro.fq.voice.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomRankVpAdapter;
import com.valletro.fq.voice.databinding.ActivityRankBinding;
import com.valletro.fq.voice.databinding.PopuRankActivityBinding;
import com.valletro.fq.voice.fragment.RankFragment;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.room.RoomRankBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.ScreenUtils;

/**
 * 排行榜
 */
public class RankActivity extends BaseActivity<ActivityRankBinding, BasePresenter> {

    private RoomRankVpAdapter mAdapter;
    /**
     * Board type sent to the pages. 3 is the overall board and the default; 1 is the weekly board.
     * These are the only two values assigned here.
     */
    private int currentRank = 3;

    @Override
    protected void initView() {
        mBinding.backImg.setOnClickListener(v -> finish());
        mBinding.rankSelected.setOnClickListener(v -> rankSelected());
        subscribeClick(mBinding.rankRule,
                obj -> PageJumpUtils.jumpToWeb(H5UrlsConfig.ROOM_RANK_RULE));
        mAdapter = new RoomRankVpAdapter(getSupportFragmentManager(), "0");
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setNoScroll(false);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                ((RankFragment) mAdapter.getItem(tab.getPosition())).setRankType(currentRank);
                // The first tab gets the shape_rank_active background; every other tab gets
                // shape_rank_art_bg.
                if (position == 0) {
                    mBinding.getRoot().setBackgroundResource(R.drawable.shape_rank_active);
                } else {
                    mBinding.getRoot().setBackgroundResource(R.drawable.shape_rank_art_bg);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * A new PopupWindow is built on each tap. The arrow icon points up while the popup is open,
     * and the dismiss listener turns it back down.
     */
    private void rankSelected() {
        GlideUtils.loadRes(mBinding.rankSelectedArrow, R.mipmap.rank_black_arrow_up);
        PopupWindow window = new PopupWindow();
        PopuRankActivityBinding binding = PopuRankActivityBinding.inflate(LayoutInflater.from(mContext));
        window.setContentView(binding.getRoot());
        // Fixed size of 86 by 74 dp, placed 28 dp to the left of and 10 dp below the anchor's
        // bottom-left corner.
        window.setWidth(ScreenUtils.dip2px(mContext, 86));
        window.setHeight(ScreenUtils.dip2px(mContext, 74));
        window.setOutsideTouchable(true);
        window.showAsDropDown(mBinding.rankSelected, -ScreenUtils.dip2px(mContext, 28), ScreenUtils.dip2px(mContext, 10));
        window.setOnDismissListener(() -> GlideUtils.loadRes(mBinding.rankSelectedArrow, R.mipmap.rank_black_arrow_down));
        // Selects the weekly board (1) and updates the label. Only the visible page is told now;
        // the others receive the value when their tab is next selected.
        binding.rankDay.setOnClickListener(v -> {
            currentRank = 1;// 周榜
            mBinding.rankCurrentSelected.setText(getString(R.string.rank_weekly));
            int currentItem = mBinding.viewPager.getCurrentItem();
            ((RankFragment) mAdapter.getItem(currentItem)).setRankType(currentRank);
            window.dismiss();
        });
        // Selects the overall board (3), in the same way as the weekly option.
        binding.rankWeek.setOnClickListener(v -> {
            currentRank = 3;// 总榜
            mBinding.rankCurrentSelected.setText(getString(R.string.rank_total));
            int currentItem = mBinding.viewPager.getCurrentItem();
            ((RankFragment) mAdapter.getItem(currentItem)).setRankType(currentRank);
            window.dismiss();
        });
    }

    /**
     * bean.getMyself() must be non-null. rankId 0 selects the talent suffix and the first colour;
     * any other value selects the activity suffix and the second colour. For example, num "120"
     * with rankId 0 shows "120 charm". Both pages load at once, so only the shown page's list fills
     * the row.
     */
    public void setTabData(RoomRankBean bean, int rankId) {
        if (rankId != mBinding.viewPager.getCurrentItem()) return;
        mBinding.myRankLayout.setVisibility(View.VISIBLE);
        GlideUtils.circleImage(mBinding.rankIv, bean.getMyself().getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        mBinding.rankNickTv.setText(bean.getMyself().getNickname());
        GlideUtils.loadTag(mBinding.levelTv, bean.getMyself().getLevelIcon());
        mBinding.numberTv.setText(String.format("%s%s",
                bean.getMyself().getNum(), getString(rankId == 0 ? R.string.rank_talent_value : R.string.rank_activity_value)));
        // ARGB colours: opaque blue for rankId 0, opaque green otherwise.
        mBinding.numberTv.setTextColor(rankId == 0 ? 0xFF00B2FF : 0xFF00B99C);
        mBinding.rankTv.setText(bean.getMyself().getRank());
    }
}
