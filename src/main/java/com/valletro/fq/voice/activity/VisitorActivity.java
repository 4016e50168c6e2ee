/*
 * Shows a paged list of visitor records. A RefreshLayoutHelper drives the visitorLayout refresh
 * view: its listener asks VisitorPresenter for the pager's current page, and the reply arrives in
 * visitorUsers, which gives the rows and a has-more flag back to the helper. Tapping a row opens
 * the visitor's room, or their profile when the room id is 0. The follow_btn child starts a
 * NimUIKit peer-to-peer chat with that user.
 */
package com.valletro.fq.voice.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.VisitorAdapter;
import com.valletro.fq.voice.contact.VisitorContract;
import com.valletro.fq.voice.databinding.ActivityVisitorBinding;
import com.valletro.fq.voice.presenter.VisitorPresenter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.entity.VisitorBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

/**
 * 来访记录
 */
public class VisitorActivity extends BaseActivity<ActivityVisitorBinding, VisitorPresenter> implements VisitorContract.IVisitorView {


    /**
     * Raw-typed constructor call typed through the field. It owns the pager whose current page
     * every request uses.
     */
    private final RefreshLayoutHelper<VisitorBean> refreshLayoutHelper = new RefreshLayoutHelper();

    private VisitorAdapter visitorAdapter;

    @Override
    protected void initView() {
        initRecyclerView();
    }


    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.visitorLayout.setLayoutManager(layoutManager);
        visitorAdapter = new VisitorAdapter();
        refreshLayoutHelper.setup(mBinding.visitorLayout, visitorAdapter);
        mBinding.visitorLayout.setNoContentView("这里空空如也", 0);
        // Child clicks are delivered only for view ids registered here, so only follow_btn reaches
        // the listener below.
        visitorAdapter.addChildClickViewIds(R.id.follow_btn);
        visitorAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitorBean item = visitorAdapter.getItem(position);
            int i = view.getId();
            if (i == R.id.follow_btn) {
                NimUIKit.startP2PSession(mContext, String.valueOf(item.getUserId()));
            }
        });
        visitorAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitorBean item = visitorAdapter.getItem(position);
            // Compares as text, so a room id of 0 opens the profile and any other value, such as
            // 1234, opens that room.
            if (TextUtils.equals("0", String.valueOf(item.getRoomId()))) {
                PageJumpUtils.jumpToProfile(String.valueOf(item.getUserId()));
            } else {
                RoomJoinController.getInstance().startJump(String.valueOf(item.getRoomId()), mContext);
            }

        });
        // The page comes from the helper's pager, so the same listener serves both the first
        // refresh and later load-more calls.
        refreshLayoutHelper.setRefreshLoadMoreListener(helper -> mPresenter.getVisitorUsers(refreshLayoutHelper.getPager().getCurrentPage()));
        // Runs after the listener is set so the first refresh reaches the presenter.
        mBinding.visitorLayout.refresh();
    }

    @Override
    public void visitorUsers(BaseListDataBean<VisitorBean> bean) {
        if (bean == null) {
            // A null reply shows the empty view and leaves paging state untouched.
            mBinding.visitorLayout.onNoContent();
            return;
        }
        refreshLayoutHelper.success(bean.data);
        PageInfo pageInfo = bean.pageInfo;
        // Example: page 1 of 4 lets load-more continue, and page 4 of 4 stops it.
        refreshLayoutHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
    }
}
