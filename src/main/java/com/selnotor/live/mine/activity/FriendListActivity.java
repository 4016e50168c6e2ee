/*
 * Shows the user's friends as a paged list. It works like the followers list, but the presenter is
 * asked for type 4, again 20 rows per page, through `refreshHelper`. Row taps open the friend's
 * profile. Head taps join a room or open a profile. The row button opens a NIM peer-to-peer chat
 * with that user instead of changing follow state. The shared room join controller is destroyed
 * when the window detaches.
 */
package com.selnotor.live.mine.activity;

import com.netease.nim.uikit.api.NimUIKit;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.FriendAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityFriendListBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

public class FriendListActivity extends BaseActivity<ActivityFriendListBinding,
        ProfilePresenterImpl> implements ProfileContact.IFollowersView {
    private final FriendAdapter mAdapter = new FriendAdapter();
    private final RoomJoinController mRoomJump = RoomJoinController.getInstance();
    private final RefreshLayoutHelper<BlackUserData.ListBean> refreshHelper = new RefreshLayoutHelper<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }


    private void initRecyclerView() {
        refreshHelper.setup(mBinding.refreshLayout, mAdapter);
        // Text shown when the friends list comes back empty.
        mBinding.refreshLayout.setNoContentView("You Havent got any friends", 0);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            BlackUserData.ListBean listBean = mAdapter.getItem(position);
            if (listBean != null) {
                PageJumpUtils.jumpToProfile(String.valueOf(listBean.userId));
            }
        });
        // Only the button with this id reaches the child click listener. Here it starts a chat
        // rather than a follow request.
        mAdapter.addChildClickViewIds(R.id.follow_btn);
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            BlackUserData.ListBean list = mAdapter.getItem(position);
            if (view12.getId() == R.id.follow_btn) {
                // The session is opened with the row's numeric user id converted to a string.
                NimUIKit.startP2PSession(mContext, String.valueOf(list.userId));
            }
        });
        mAdapter.setOnClickHeadImgListener((type, uid) -> {
            switch (type) {
                case 1:
                    mRoomJump.startJump(uid, mContext);
                    break;
                case 2:
                    PageJumpUtils.jumpToProfile(uid);
                    break;
            }
        });
        // Each refresh or load-more requests type 4 at the pager's current page with 20 rows.
        refreshHelper.setRefreshLoadMoreListener(helper ->
                mPresenter.getFansOrBlackUser(4, refreshHelper.getPager().getCurrentPage(), 20));
        mBinding.refreshLayout.refresh();
    }


    @Override
    public void onFollowFans(BlackUserData bean) {
        // A null response shows the empty view, and the helper is not told about success or
        // failure.
        if (bean == null) {
            mBinding.refreshLayout.onNoContent();
            return;
        }
        refreshHelper.success(bean.data);
        PageInfo pager = bean.pageInfo;
        // More pages remain while the current page number is below the total, so `pageInfo` must
        // be present on a non-null response.
        refreshHelper.hasMore(pager.getPage() < pager.getTotalPage());
    }

    @Override
    public void onAttention(String attention) {
    }

    @Override
    public void onError(int error, String msg) {
        super.onError(error, msg);
        refreshHelper.failure(error, msg);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the controller obtained from `getInstance` when this window detaches.
        if (mRoomJump != null) {
            mRoomJump.destroy();
        }
    }
}
