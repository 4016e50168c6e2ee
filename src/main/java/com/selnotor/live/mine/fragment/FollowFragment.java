/*
 * Shows a paged list of users in a refresh layout. RefreshLayoutHelper drives the paging: its
 * listener asks the presenter for the pager's current page, 20 users at a time, and onFollowFans
 * and onError report results back to it. Tapping a row opens that user's profile, and tapping a
 * head image opens a room or a profile depending on type. The follow button sends attention_member
 * with "2" and removes the row on success.
 */
package com.selnotor.live.mine.fragment;

import android.view.View;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.FollowsAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.FragmentFollowStBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

public class FollowFragment extends BaseFragment<FragmentFollowStBinding, ProfilePresenterImpl>
        implements ProfileContact.IFollowersView {

    // 关注粉丝列表
    private FollowsAdapter mAdapter;
    private RoomJoinController mRoomJump;
    private final RefreshLayoutHelper<BlackUserData.ListBean> refreshHelper = new RefreshLayoutHelper<>();

    /**
     * The adapter and the shared controller are created here so they exist before initView runs.
     * The controller is destroyed in onDetach.
     */
    public FollowFragment() {
        mAdapter = new FollowsAdapter();
        mRoomJump = RoomJoinController.getInstance();
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Binds the helper to the layout and adapter so that success and failure results update
        // both.
        refreshHelper.setup(mBinding.refreshLayout, mAdapter);
        mBinding.refreshLayout.setNoContentView("For You", 0);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BlackUserData.ListBean data = mAdapter.getItem(position);
            if (data == null) {
                return;
            }
            PageJumpUtils.jumpToProfile(String.valueOf(data.userId));
        });
        // Registering follow_btn lets the child-click listener below receive its taps.
        mAdapter.addChildClickViewIds(R.id.follow_btn);
        mAdapter.setOnClickHeadImgListener((type, id) -> {
            // Type 1 opens the room for the id, type 2 opens the profile, and any other type is
            // ignored.
            if (type == 1) {
                mRoomJump.startJump(id, mContext);
            } else if (type == 2) {
                PageJumpUtils.jumpToProfile(id);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked item is captured here, and its current position is looked up when the
            // response arrives, so the same row is dropped even if the list changed.
            BlackUserData.ListBean item = mAdapter.getItem(position);
            HttpHelper.getRetrofitApi().attention_member(String.valueOf(item.userId), "2")
                    .subscribe(new NewSubscriberCallBack<String>() {
                        @Override
                        protected void onSuccess(String t) {
                            hideProgress();
                            toastShort("Operation successful");
                            // A failed request leaves the row in place and shows the error
                            // message.
                            int index = mAdapter.getData().indexOf(item);
                            if (index >= 0) {
                                mAdapter.remove(index);
                            }
                        }

                        @Override
                        protected void onError(int errorCode, String error) {
                            hideProgress();
                            toastShort(error);
                        }
                    });
        });
        refreshHelper.setRefreshLoadMoreListener(helper -> {
            // Requests the pager's current page with 20 items, with 1 as the first argument.
            mPresenter.getFansOrBlackUser(1, refreshHelper.getPager().getCurrentPage(), 20);
        });
        // Starts the first load through the listener above.
        mBinding.refreshLayout.refresh();
    }


    @Override
    public void onAttention(String msg) {

    }


    @Override
    public void onFollowFans(BlackUserData data) {
        // A null result shows the no-content view and returns before the helper is updated.
        if (data == null) {
            mBinding.refreshLayout.onNoContent();
            return;
        }

        refreshHelper.success(data.data);
        PageInfo pageInfo = data.pageInfo;
        // For example, page 2 of 3 allows loading more, while page 3 of 3 stops it.
        boolean haveMore = pageInfo.getPage() < pageInfo.getTotalPage();
        refreshHelper.hasMore(haveMore);
    }

    @Override
    public void onError(int errorCode, String error) {
        super.onError(errorCode, error);
        // Passes the failure to the helper so it can end the refresh or load-more state.
        refreshHelper.failure(errorCode, error);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The controller is a shared instance, and it is destroyed when this fragment detaches.
        if (mRoomJump != null) {
            mRoomJump.destroy();
        }
    }
}
