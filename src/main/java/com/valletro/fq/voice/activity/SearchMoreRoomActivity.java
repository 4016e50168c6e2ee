/*
 * Shows every room match for a search text, page by page. The search text arrives as the "content"
 * extra from newIntent. The refresh or load-more listener requests the pager's current page from
 * getmoremsg with 2 as the third argument, then passes room_list and the page-based has-more flag
 * to the RefreshLayoutHelper. Tapping a row jumps into that room through the RoomJoinController
 * singleton, which is destroyed in onDestroy.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomSearchAdapter;
import com.valletro.fq.voice.databinding.ActivitySearchMoreRoomBinding;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.HomeSearchContentBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

public class SearchMoreRoomActivity extends BaseActivity<ActivitySearchMoreRoomBinding, BasePresenter> {

    private RoomSearchAdapter mRoomAdapter;
    private String mContent;
    private final RefreshLayoutHelper<HomeSearchContentBean.RoomListBean> refreshHelper = new RefreshLayoutHelper();
    RoomJoinController mRoomJump;

    public static Intent newIntent(Context c, String content) {
        Intent i = new Intent(c, SearchMoreRoomActivity.class);
        i.putExtra("content", content);
        return i;
    }

    @Override
    protected void handleIntent(Intent intent, boolean hasSavedInstanceState) {
        // initView reads the same extra again, so both paths leave mContent set from the intent.
        mContent = intent.getStringExtra("content");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content", mContent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_more_room;
    }

    @Override
    protected void initView() {
        mRoomAdapter = new RoomSearchAdapter();
        mRoomJump = RoomJoinController.getInstance();
        mContent = getIntent().getStringExtra("content");
        mBinding.titleBar.setTitle(getString(R.string.search_more_rooms));
        initSearchRv();
    }

    private void initSearchRv() {
        // The request uses whatever mContent holds at refresh time and the pager's current page.
        refreshHelper.setRefreshLoadMoreListener(helper ->
                HttpHelper.getRetrofitApi().getmoremsg(mContent
                        , helper.getPager().getCurrentPage(), 2).subscribe(new NewSubscriberCallBack<HomeSearchContentBean>() {
                    @Override
                    protected void onSuccess(HomeSearchContentBean data) {
                        if (data == null) {
                            // A null response shows the no-content view and skips both success and
                            // hasMore.
                            mBinding.refreshLayout.onNoContent();
                            return;
                        }
                        refreshHelper.success(data.room_list);
                        PageInfo pageInfo = data.pageInfo;
                        // Example: a pageInfo of page 1 with totalPage 1 reports no more pages,
                        // which stops load-more.
                        refreshHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
                    }

                    @Override
                    protected void onError(int code, String message) {
                        refreshHelper.failure(code, message);
                    }
                }));
        mBinding.refreshLayout.setNoContentView("没有搜到结果", 0);
        refreshHelper.setup(mBinding.refreshLayout, mRoomAdapter);
        mRoomAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Uses the room's String id directly. No jump source is set before startJump on this
            // screen.
            String roomId = mRoomAdapter.getItem(position).id;
            mRoomJump.startJump(roomId, mContext);
        });
        // Started only after setup so the first page loads into the attached adapter.
        mBinding.refreshLayout.refresh();
    }

    @Override
    protected void onDestroy() {
        // Null check covers an onDestroy that runs before initView assigns the controller.
        if (mRoomJump != null)
            mRoomJump.destroy();
        super.onDestroy();
    }
}
