/*
 * Shows the rooms the user follows in a paged pull-to-refresh list, opens a room when its row is
 * tapped, and lets the user unfollow a room from a popup. RefreshLayoutHelper drives the paging.
 * On refresh or load-more it asks the presenter for the current page, and results come back
 * through onFollowRoom or onError, which pass them to the helper's success or failure. Unfollowing
 * calls the network API directly, not through the presenter, and removes the row when the call
 * succeeds. The room join controller is destroyed when the fragment detaches.
 */
package com.selnotor.live.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.FollowRoomAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.AttentionMorePopuBinding;
import com.selnotor.live.mine.databinding.FragmentFollowStBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.AttentionRoomBean;
import com.selnotor.live.stub.entity.FollowRoomBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

/**
 * 关注房间Fragment
 */
public class FollowRoomFragment extends BaseFragment<FragmentFollowStBinding, ProfilePresenterImpl>
        implements ProfileContact.IFollowersRoomView {

    private final FollowRoomAdapter mAdapter = new FollowRoomAdapter();
    /**
     * Shared controller instance used to enter a room, released in onDetach.
     */
    private final RoomJoinController mRoomJump = RoomJoinController.getInstance();
    /**
     * Keeps the paging state, and its pager supplies the page number for each request.
     */
    private final RefreshLayoutHelper<AttentionRoomBean> refreshHelper = new RefreshLayoutHelper<>();

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Binds the helper to the layout and adapter before the listeners are set or the first
        // refresh fires, so every result lands in mAdapter.
        refreshHelper.setup(mBinding.refreshLayout, mAdapter);
        // Page size is fixed at 20. The page number is read from the helper's pager at call time,
        // so the helper decides what a refresh or load-more requests.
        refreshHelper.setRefreshLoadMoreListener((helper) ->
                mPresenter.getFollowRoom(helper.getPager().getCurrentPage(), 20));

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a stale position, so the tap is ignored in that case.
            AttentionRoomBean item = mAdapter.getItem(position);
            if (item != null) {
                mRoomJump.startJump(String.valueOf(item.getRoomId()), mContext);
            }
        });

        // Registering more_iv is what makes the child-click listener below fire for that icon.
        mAdapter.addChildClickViewIds(R.id.more_iv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AttentionRoomBean item = mAdapter.getItem(position);
            if (item != null) {
                if (view.getId() == R.id.more_iv) {
                    showDelDynamicDialog(item, position, view);
                }
            }
        });
        // Starts the first load only after the adapter and listeners are wired.
        mBinding.refreshLayout.refresh();
    }

    /**
     * Opens a popup anchored below the tapped icon; touching outside dismisses it. Cancelling
     * removes the cancelled room's row at its current position, if it is still listed.
     */
    private void showDelDynamicDialog(AttentionRoomBean bean, int position, View view) {
        // A new popup is built on each tap and sized to its content.
        final PopupWindow morePop = new PopupWindow();
        morePop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        morePop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        morePop.setOutsideTouchable(true);
        AttentionMorePopuBinding binding = AttentionMorePopuBinding.inflate(LayoutInflater.from(mContext));
        morePop.setContentView(binding.getRoot());
        morePop.showAsDropDown(view);
        binding.attentionCancel.setOnClickListener(v -> {
            // The unfollow request uses the room id as a string, for example 123 becomes "123".
            HttpHelper.getRetrofitApi()
                    .attentionroom(String.valueOf(bean.getRoomId()), 2).subscribe(new NewSubscriberCallBack<Object>() {
                @Override
                protected void onSuccess(Object value) {
                    hideProgress();
                    toastShort("Operation successful");
                    morePop.dismiss();
                    // Looks up the bean again because rows may have shifted while the request ran.
                    // For example, if a row above it was removed, a captured position of 3 would
                    // now be 2.
                    int current = mAdapter.getData().indexOf(bean);
                    if (current >= 0) {
                        mAdapter.remove(current);
                    }
                }

                @Override
                protected void onError(int error, String errorMsg) {
                    hideProgress();
                    toastShort(errorMsg);
                }
            });
        });

    }

    @Override
    public void onFollowRoom(FollowRoomBean bean) {
        // A null response shows the no-content state and leaves the paging flags untouched.
        if (bean == null) {
            mBinding.refreshLayout.onNoContent();
            return;
        }
        PageInfo pageInfo = bean.getPageInfo();
        // More pages exist while page is below totalPage. Page 2 of 3 gives true, and page 3 of 3
        // gives false, which stops load-more.
        refreshHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
        refreshHelper.success(bean.getData());
    }

    @Override
    public void onError(int server, String error) {
        super.onError(server, error);
        // After the base handling, the helper is told the load failed so it can end its refreshing
        // or loading state.
        refreshHelper.failure(server, error);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the room join controller when the fragment leaves its host.
        if (mRoomJump != null) {
            mRoomJump.destroy();
        }
    }

}
