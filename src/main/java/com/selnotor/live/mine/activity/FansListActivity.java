/*
 * Shows the signed-in user's followers as a paged list. The presenter loads each page, asking for
 * type 3 with 20 rows per page, and `refreshHelper` drives the refresh layout and adapter. The
 * presenter answers through `onFollowFans` or `onError`, which pass the page data, the has-more
 * flag or the failure back to the helper. Row taps open a profile, and head taps either join a
 * room or open a profile. The follow and unfollow buttons call the API directly and patch the
 * row's status in place. The room join controller comes from `getInstance` and is destroyed when
 * the window detaches.
 */
package com.selnotor.live.mine.activity;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.FansAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityFansListBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

public class FansListActivity extends BaseActivity<ActivityFansListBinding,
        ProfilePresenterImpl> implements ProfileContact.IFollowersView {

    private final FansAdapter mAdapter = new FansAdapter();
    private final RoomJoinController mRoomJump = RoomJoinController.getInstance();
    /**
     * Holds the pager used for page numbers and links the refresh layout to `mAdapter`. `setup`
     * must run before the load listener is set and before the first refresh.
     */
    private final RefreshLayoutHelper<BlackUserData.ListBean> refreshHelper = new RefreshLayoutHelper<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }


    private void initRecyclerView() {
        refreshHelper.setup(mBinding.refreshLayout, mAdapter);
        mBinding.refreshLayout.setNoContentView("You Havent got any follower", 0);
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            BlackUserData.ListBean listBean = mAdapter.getItem(position);
            if (listBean != null) {
                PageJumpUtils.jumpToProfile(String.valueOf(listBean.userId));
            }
        });
        // Type 1 joins the room for `uid` using this activity's context, and type 2 opens that
        // user's profile. Any other type is ignored.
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
        // Only views with these two ids are reported to the child click listener below.
        mAdapter.addChildClickViewIds(R.id.follow_btn, R.id.unfollow_btn);
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            if (view12.getId() == R.id.follow_btn) {
                // "1" requests a follow. `position` is the index at click time and is read again
                // when the response arrives. On success the row's status is set to 1 locally and
                // the whole list is redrawn instead of being reloaded.
                HttpHelper.getRetrofitApi().attention_member(String.valueOf(mAdapter.getItem(position).userId), "1").subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        hideProgress();
                        toastShort("Operation successful");
                        mAdapter.getItem(position).status = 1;
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(int error, String msg) {
                        hideProgress();
                        toastShort(msg);
                    }
                });
            } else if (view12.getId() == R.id.unfollow_btn) {
                // "2" requests an unfollow. On success the row's status goes back to 0 without
                // reloading the page.
                HttpHelper.getRetrofitApi().attention_member(String.valueOf(mAdapter.getItem(position).userId), "2").subscribe(new NewSubscriberCallBack<String>() {

                    @Override
                    protected void onSuccess(String s) {
                        hideProgress();
                        toastShort("Operation successful");
                        mAdapter.getItem(position).status = 0;
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(int error, String msg) {
                        hideProgress();
                        toastShort(msg);
                    }
                });
            }
        });
        // Each refresh or load-more asks for type 3 at the pager's current page, 20 rows per page.
        refreshHelper.setRefreshLoadMoreListener(helper ->
                mPresenter.getFansOrBlackUser(3, refreshHelper.getPager().getCurrentPage(), 20));
        // Starts the first load straight away, which fires the listener above.
        mBinding.refreshLayout.refresh();
    }


    @Override
    public void onFollowFans(BlackUserData bean) {
        // A null response shows the no-content view and is not reported to the helper as success
        // or failure.
        if (bean == null) {
            mBinding.refreshLayout.onNoContent();
            return;
        }
        refreshHelper.success(bean.data);
        PageInfo pager = bean.pageInfo;
        // For example, page 2 of 3 reports more pages and page 3 of 3 reports none. `pageInfo`
        // must be present whenever `bean` is non-null.
        refreshHelper.hasMore(pager.getPage() < pager.getTotalPage());
    }

    @Override
    public void onAttention(String attention) {
    }

    @Override
    public void onError(int error, String msg) {
        super.onError(error, msg);
        // After the base handling, the error is also passed to the helper so the list layout
        // learns the load failed.
        refreshHelper.failure(error, msg);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // `mRoomJump` is final and set from `getInstance`, so this check only matters if that call
        // returned null.
        if (mRoomJump != null) {
            mRoomJump.destroy();
        }
    }
}
