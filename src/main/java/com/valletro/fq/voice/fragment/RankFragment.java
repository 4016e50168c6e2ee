/*
 * Shows one ranking list for a room, with the first three entries drawn in a header and the rest
 * in a RecyclerView. A room id of "0" switches to a total ranking fetched by getTotalRankList
 * instead of getRankList. The type argument picks the list kind from rankTypes, and currentRank
 * picks the period from dayTypes. initView, setRankType and pull-to-refresh all send that pair to
 * RoomPresenterImpl. Results come back through onRankList, which fills the list, forwards the data
 * to a hosting RankActivity or parent RoomRankFragment, and then fills the header.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RankActivity;
import com.valletro.fq.voice.adapter.RoomRankAdapter;
import com.valletro.fq.voice.contact.RoomContact;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.FragmentRankABinding;
import com.valletro.fq.voice.databinding.HeaderRoomRankBinding;
import com.selnotor.live.stub.entity.room.RoomRankBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.FormatUtils;
import com.selnotor.live.stub.utils.PageJumpUtils;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<FragmentRankABinding, RoomPresenterImpl> implements RoomContact.IRoomRankView {

    private RoomRankAdapter mAdapter;
    private RankActivity activity;

    private HeaderRoomRankBinding headerBinding;

    /**
     * Index into rankTypes, where 0 is RECEIVE and 1 is SEND. It also turns on the adapter's
     * wealth mode and picks the header value label and colours. It is read from the arguments in
     * initView.
     */
    private int mType;

    /**
     * Room id from the arguments. "0" sends every request to the total list and switches the
     * header styling.
     */
    private String mRoomId;
    private String[] rankTypes = {"RECEIVE", "SEND"};
    private String[] dayTypes = {"DAY", "WEEK", "MONTH", "TOTAL"};
    /**
     * Index into dayTypes: 0 is DAY, 1 is WEEK, 2 is MONTH and 3 is TOTAL. Room "0" starts at 3
     * and other rooms start at 0; setRankType overwrites it later.
     */
    private int currentRank = 0;

    public static RankFragment newInstance(int type, String roomId) {
        RankFragment fragment = new RankFragment();
        // A freshly constructed fragment normally has no arguments, so the first branch creates
        // the bundle. Both branches store the same "type" and "roomId" keys that initView reads
        // back.
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putString("roomId", roomId);
            fragment.setArguments(bundle);
        } else {
            bundle.putInt("type", type);
            bundle.putString("roomId", roomId);
        }
        return fragment;
    }

    @Override
    protected RoomPresenterImpl initPresenter() {
        return new RoomPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_a;
    }

    /**
     * Switches the period and refetches; type must be 0 to 3 to index dayTypes. Calls made before
     * initView has set mRoomId are dropped by the empty check and leave currentRank unchanged.
     * Example: type 1 with mType 0 in an ordinary room requests RECEIVE and WEEK for that room.
     */
    public void setRankType(int type) {
        LogUtils.d("current rank type is :" + type);
        if (TextUtils.isEmpty(mRoomId)) return;
        currentRank = type;
        if ("0".equals(mRoomId)) {
            mPresenter.getTotalRankList(rankTypes[mType], dayTypes[currentRank]);
        } else {
            mPresenter.getRankList(mRoomId, rankTypes[mType], dayTypes[currentRank]);
        }
    }

    @Override
    protected void initView(View view) {
        // activity stays null unless the host is a RankActivity; onRankList checks the same
        // condition before using it.
        if (getActivity() instanceof RankActivity) {
            activity = (RankActivity) getActivity();
        }
        // A NullPointerException anywhere in this setup is caught and printed, and the steps after
        // the failing one are not run.
        try {
            // The header is inflated first because initRecyclerView adds its root view to the
            // adapter.
            headerBinding = HeaderRoomRankBinding.inflate(getLayoutInflater());
            mType = mBundle.getInt("type", 0);
            mRoomId = mBundle.getString("roomId"); // 房间id
            if ("0".equals(mRoomId)) {
                currentRank = 3; // 总榜
                mPresenter.getTotalRankList(rankTypes[mType], dayTypes[currentRank]);
            } else {
                currentRank = 0; // 日榜
                mPresenter.getRankList(mRoomId, rankTypes[mType], dayTypes[currentRank]);
            }
            initRecyclerView();
            initRefreshLayout();
            // Room "0" uses dark nickname text and a background on the list. Descriptions get one
            // colour for mType 0 and another otherwise, and ordinary rooms use a separate pair of
            // colours.
            if ("0".equals(mRoomId)) {
                headerBinding.tvNicknameNo1.setTextColor(0xFF000000);
                headerBinding.tvNicknameNo2.setTextColor(0xFF000000);
                headerBinding.tvNicknameNo3.setTextColor(0xFF000000);
                mBinding.recyclerView.setBackgroundResource(R.drawable.shape_white_12_precent_80_half);
                if (mType == 0) {
                    headerBinding.tvDescNo1.setTextColor(0xFF00B2FF);
                    headerBinding.tvDescNo2.setTextColor(0xFF00B2FF);
                    headerBinding.tvDescNo3.setTextColor(0xFF00B2FF);
                } else {
                    headerBinding.tvDescNo1.setTextColor(0xFF00B99C);
                    headerBinding.tvDescNo2.setTextColor(0xFF00B99C);
                    headerBinding.tvDescNo3.setTextColor(0xFF00B99C);
                }
            } else {
                headerBinding.tvNicknameNo1.setTextColor(0xFFFFFFFF);
                headerBinding.tvNicknameNo2.setTextColor(0xFFFFFFFF);
                headerBinding.tvNicknameNo3.setTextColor(0xFFFFFFFF);
                if (mType == 0) {
                    headerBinding.tvDescNo1.setTextColor(0xFF80F0E9);
                    headerBinding.tvDescNo2.setTextColor(0xFF80F0E9);
                    headerBinding.tvDescNo3.setTextColor(0xFF80F0E9);
                } else {
                    headerBinding.tvDescNo1.setTextColor(0xFF80F097);
                    headerBinding.tvDescNo2.setTextColor(0xFF80F097);
                    headerBinding.tvDescNo3.setTextColor(0xFF80F097);
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        // The adapter starts with no data and also receives mRoomId.
        mAdapter = new RoomRankAdapter(R.layout.item_room_rank_a, null, mRoomId);
        // Wealth mode is on only for the RECEIVE list (mType 0).
        mAdapter.setWealth(mType == 0);
        mAdapter.addHeaderView(headerBinding.getRoot());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Entries with userType 1 do not open a profile; every other entry does.
            if (mAdapter.getItem(position).getUserType() != 1) {
                jumpToProfile(mAdapter.getItem(position).getUserId());
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initRefreshLayout() {
        // Refresh reuses the current mType and currentRank, so it reloads whatever period was last
        // selected.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if ("0".equals(mRoomId)) {
                mPresenter.getTotalRankList(rankTypes[mType], dayTypes[currentRank]);
            } else {
                mPresenter.getRankList(mRoomId, rankTypes[mType], dayTypes[currentRank]);
            }
        });
        // The whole ranking arrives in one response, so load-more is disabled.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 排行榜一，二，三名不在列表中显示
     */
    private void setData(RoomRankBean data) {
        // Only entries after the third go into the list, because setTopRanks shows the first
        // three. Example: 5 entries give subList(3, 5), which holds the 4th and 5th. A null list,
        // or 3 or fewer entries, empties the adapter. The sublist is a view over the response
        // list, not a copy.
        if (data.getList() == null || data.getList().size() <= 3) {
            mAdapter.setList(new ArrayList<>());
            return;
        }
        List<RoomUserBean> rankList = data.getList().subList(3, data.getList().size());
        mAdapter.setList(rankList);
    }

    /**
     * 设置一，二，三名
     */
    private void setTopRanks(List<RoomUserBean> list) {
        // A null list is treated as empty, so all three header slots fall back to their
        // placeholders.
        if (list == null) {
            list = new ArrayList<>();
        }
        String noBody = AppUtils.getApp().getString(R.string.rank_no_position);
        // Each slot is filled only when the list reaches that position. Otherwise it shows a
        // default image and the no-position text, hides the level icon and removes the click
        // listener, so an entry from an earlier result cannot be opened.
        if (list.size() > 0) {
            RoomUserBean data = list.get(0);
            GlideUtils.circleImage(headerBinding.rankingNo1Avatar, data.getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
            headerBinding.tvNicknameNo1.setText(data.getNickname());
            headerBinding.tvLevelNo1.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(headerBinding.tvLevelNo1, data.getLevelIcon());
            // The value text is the number formatted by FormatUtils.subZeroAndDot, followed by the
            // talent label for mType 0 or the activity label otherwise.
            String num = FormatUtils.subZeroAndDot(data.getNum()) + (mType == 0 ? AppUtils.getApp().getString(R.string.rank_talent_value) : AppUtils.getApp().getString(R.string.rank_activity_value));
            headerBinding.tvDescNo1.setText(num);
            headerBinding.rlNo1.setOnClickListener(v -> {
                if (data.getUserType() != 1) {
                    jumpToProfile(data.getUserId());
                }
            });
        } else {
            GlideUtils.loadRes(headerBinding.rankingNo1Avatar, R.mipmap.rank_default_one);
            headerBinding.tvNicknameNo1.setText(noBody);
            headerBinding.tvLevelNo1.setVisibility(View.GONE);
            headerBinding.tvDescNo1.setText("");
            headerBinding.rlNo1.setOnClickListener(null);
        }
        // Second place needs at least two entries and follows the same fill-or-placeholder
        // pattern.
        if (1 < list.size()) {
            RoomUserBean data = list.get(1);
            GlideUtils.circleImage(headerBinding.rankingNo2Avatar, data.getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
            headerBinding.tvNicknameNo2.setText(data.getNickname());
            GlideUtils.loadImage(headerBinding.tvLevelNo2, data.getLevelIcon());
            headerBinding.tvLevelNo2.setVisibility(View.VISIBLE);
            String num = FormatUtils.subZeroAndDot(data.getNum()) + (mType == 0 ? AppUtils.getApp().getString(R.string.rank_talent_value) : AppUtils.getApp().getString(R.string.rank_activity_value));
            headerBinding.tvDescNo2.setText(num);
            headerBinding.rlNo2.setOnClickListener(v -> {
                if (data.getUserType() != 1) {
                    jumpToProfile(data.getUserId());
                }
            });
        } else {
            GlideUtils.loadRes(headerBinding.rankingNo2Avatar, R.mipmap.rank_default_two);
            headerBinding.tvNicknameNo2.setText(noBody);
            headerBinding.tvLevelNo2.setVisibility(View.GONE);
            headerBinding.tvDescNo2.setText("");
            headerBinding.rlNo2.setOnClickListener(null);
        }
        // Third place needs at least three entries and otherwise shows the third default image.
        if (2 < list.size()) {
            RoomUserBean data = list.get(2);
            GlideUtils.circleImage(headerBinding.rankingNo3Avatar, data.getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
            headerBinding.tvNicknameNo3.setText(data.getNickname());

            headerBinding.tvLevelNo3.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(headerBinding.tvLevelNo3, data.getLevelIcon());
            String num = FormatUtils.subZeroAndDot(data.getNum()) + (mType == 0 ? AppUtils.getApp().getString(R.string.rank_talent_value) : AppUtils.getApp().getString(R.string.rank_activity_value));
            headerBinding.tvDescNo3.setText(num);
            headerBinding.rlNo3.setOnClickListener(v -> {
                if (data.getUserType() != 1) {
                    jumpToProfile(data.getUserId());
                }
            });
        } else {
            GlideUtils.loadRes(headerBinding.rankingNo3Avatar, R.mipmap.rank_default_three);
            headerBinding.tvNicknameNo3.setText(noBody);
            headerBinding.tvLevelNo3.setVisibility(View.GONE);
            headerBinding.tvDescNo3.setText("");
            headerBinding.rlNo3.setOnClickListener(null);
        }
    }

    private void jumpToProfile(String userId) {
        PageJumpUtils.jumpToProfile(userId);
    }

    @Override
    public void onRankList(RoomRankBean data) {
        // Ends the pull-to-refresh indicator first, then updates the list, the host tabs and the
        // header from the same data.
        mBinding.refreshLayout.finishRefresh();
        setData(data);
        // The host receives the whole result together with mType, so a RankActivity host gets this
        // list kind's data for its tabs.
        if (getActivity() instanceof RankActivity) {
            activity.setTabData(data, mType);
        }
        // getParentFragment returns null when the fragment sits directly in an activity, and in
        // that case this call is skipped.
        RoomRankFragment parentFragment = (RoomRankFragment) getParentFragment();
        if (parentFragment != null) {
            parentFragment.setTabData(data, mType);
        }
        setTopRanks(data.getList());
    }

    @Override
    public void onError(int errorNo, String strMsg) {
        super.onError(errorNo, strMsg);
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }


}
