/*
 * Shows every member match for a search text, page by page. newIntent puts the text under the
 * "content" extra and initView reads it back. A RefreshLayoutHelper then drives the refresh view:
 * its listener calls getmoremsg with the text, the pager's current page and 1 as the third
 * argument, and passes member_list and the has-more flag back to the helper. Row clicks open
 * profiles, and head clicks go to a room or a profile through the shared RoomJoinController, which
 * is destroyed in onDestroy.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MemberSearchAdapter;
import com.valletro.fq.voice.databinding.ActivitySearchMoreMemberBinding;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.HomeSearchContentBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

public class SearchMoreMemberActivity extends BaseActivity<ActivitySearchMoreMemberBinding, BasePresenter> {

    private MemberSearchAdapter mMemberAdapter;
    private String mContent;
    /**
     * Created raw-typed and typed only through the field. It holds the pager and paging state for
     * the member list.
     */
    private final RefreshLayoutHelper<HomeSearchContentBean.MemberListBean> refreshHelper = new RefreshLayoutHelper();
    RoomJoinController mRoomJump;

    public static Intent newIntent(Context c, String content) {
        Intent i = new Intent(c, SearchMoreMemberActivity.class);
        i.putExtra("content", content);
        return i;
    }

    @Override
    protected void handleIntent(Intent intent, boolean hasSavedInstanceState) {
        // initView also reads the same extra, so mContent is set whichever of the two runs.
        mContent = intent.getStringExtra("content");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key the intent extra uses.
        outState.putString("content", mContent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_more_member;
    }

    @Override
    protected void initView() {
        mMemberAdapter = new MemberSearchAdapter();
        mRoomJump = RoomJoinController.getInstance();
        mContent = getIntent().getStringExtra("content");
        mBinding.titleBar.setTitle(getString(R.string.search_more_users));
        initSearchRv();
    }

    private void initSearchRv() {
        // Each refresh or load-more sends one request for the pager's current page; the room
        // screen sends 2 as the last argument instead of 1.
        refreshHelper.setRefreshLoadMoreListener(helper ->
                HttpHelper.getRetrofitApi().getmoremsg(mContent
                        , helper.getPager().getCurrentPage(), 1).subscribe(new NewSubscriberCallBack<HomeSearchContentBean>() {
                    @Override
                    protected void onSuccess(HomeSearchContentBean data) {
                        if (data == null) {
                            // A null body shows the no-content view without calling success, so
                            // the helper is not told whether more pages exist.
                            mBinding.refreshLayout.onNoContent();
                            return;
                        }
                        refreshHelper.success(data.member_list);
                        PageInfo pageInfo = data.pageInfo;
                        // Example: page 2 of 3 allows another load, while page 3 of 3 ends paging.
                        refreshHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
                    }

                    @Override
                    protected void onError(int code, String message) {
                        refreshHelper.failure(code, message);
                    }
                }));
        mBinding.refreshLayout.setNoContentView("没有搜到结果", 0);
        // setup links the helper to the refresh layout and adapter before the click listeners are
        // set.
        refreshHelper.setup(mBinding.refreshLayout, mMemberAdapter);

        mMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            PageJumpUtils.jumpToProfile(mMemberAdapter.getItem(position).id + "");
        });
        // type 1: jump to the room, type 2: open the profile
        mMemberAdapter.setOnClickHeadImgListener((type, mId) -> {
            switch (type) {
                case 1:
                    mRoomJump.setJumpSource(1);
                    mRoomJump.startJump(mId, mContext);
                    break;
                case 2:
                    PageJumpUtils.jumpToProfile(mId);
                    break;
            }
        });
        // Runs last, once the listener, adapter and clicks are in place, to start the first page.
        mBinding.refreshLayout.refresh();
    }

    @Override
    protected void onDestroy() {
        // Guarded because mRoomJump is assigned only in initView.
        if (mRoomJump != null)
            mRoomJump.destroy();
        super.onDestroy();
    }
}
