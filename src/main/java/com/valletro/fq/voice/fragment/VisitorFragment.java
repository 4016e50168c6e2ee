/*
 * Loads the current user's visitors into a list, 20 per page, with pull-to-refresh and load-more.
 * A refresh resets the page counter to 1 and a load-more increments it before the request. The
 * callback replaces or appends rows depending on that counter. When a load-more fails or returns
 * nothing, the counter is rolled back so the same page is requested next time. Tapping a row opens
 * a chat dialog keyed by that visitor's user id.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.business.contact.RoomChatDialogFragment;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.VisitorAdapter;
import com.valletro.fq.voice.databinding.LayoutRoomRecentSeenBinding;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.entity.VisitorBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

public class VisitorFragment extends BaseFragment<LayoutRoomRecentSeenBinding, BasePresenter> {
    /**
     * This is the last page requested, shared by the refresh and load-more listeners and by the
     * result handlers.
     */
    private int pageNumber = 1;
    private VisitorAdapter visitorAdapter;
    private RoomChatDialogFragment mChatDialog;

    public static VisitorFragment newInstance() {
        Bundle args = new Bundle();

        VisitorFragment fragment = new VisitorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_room_recent_seen;
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    protected void initView(View view) {
        createRecentSeenList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void createRecentSeenList() {
        visitorAdapter = new VisitorAdapter();
        visitorAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitorBean item = visitorAdapter.getItem(position);
            // A single chat dialog is created on the first tap and reused afterwards; only its
            // session id changes per row.
            if (mChatDialog == null) mChatDialog = new RoomChatDialogFragment();
            mChatDialog.setSessionId(String.valueOf(item.getUserId()));
            mChatDialog.show(requireActivity().getSupportFragmentManager(), "chat");
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(visitorAdapter);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            getVisitorsList(pageNumber);
        });
        // The counter is pre-incremented before the request; for example, after page 2 this asks
        // for page 3.
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getVisitorsList(++pageNumber));
        // autoRefresh fires the refresh listener above, so the first load always requests page 1.
        mBinding.refreshLayout.autoRefresh();
    }

    public void getVisitorsList(int pageNumber) {
        HttpHelper.getRetrofitApi().getVisitorUser(pageNumber, 20).subscribe(new NewSubscriberCallBack<BaseListDataBean<VisitorBean>>() {

            @Override
            protected void onSuccess(BaseListDataBean<VisitorBean> bean) {
                onVisitorsList(bean);
                // Both spinners are finished because the same callback serves refresh and
                // load-more.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }

            @Override
            protected void onError(int code, String msg) {
                // The parameter shadows the field, so this tests the requested page. The decrement
                // goes through VisitorFragment.this to reach the field: a failed page 3 puts it
                // back to 2, and the next load-more asks for 3 again.
                if (pageNumber == 1) {
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    mBinding.refreshLayout.finishLoadMore();
                    VisitorFragment.this.pageNumber--;
                }
            }
        });
    }

    private void onVisitorsList(BaseListDataBean<VisitorBean> bean) {
        // Reads the field, not the requested page, to decide between replacing and appending.
        if (pageNumber == 1) {
            // On a null first page the rows and visibility stay as they were.
            if (bean != null) {
                PageInfo pageInfo = bean.pageInfo;
                visitorAdapter.setList(bean.data);
                mBinding.refreshLayout.finishRefresh();
                // Load-more stays on while pages remain; page 2 of 5 keeps it on, page 5 of 5
                // turns it off.
                mBinding.refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
                // An empty first page hides the list and shows the listNull placeholder instead.
                if (bean.data.size() == 0) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.listNull.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.listNull.setVisibility(View.GONE);
                }
            }
        } else {
            // A null or empty later page appends nothing and falls through to the rollback below.
            if (bean != null && !bean.data.isEmpty()) {
                PageInfo pageInfo = bean.pageInfo;
                visitorAdapter.addData(bean.data);
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(pageInfo.getPage() < pageInfo.getTotalPage());
                // Checks the whole adapter, not just this page, before choosing between the list
                // and the placeholder.
                if (visitorAdapter.getData().size() == 0) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.listNull.setVisibility(View.VISIBLE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.listNull.setVisibility(View.GONE);
                }
            } else {
                // Undoes the pre-increment, so the next load-more asks for the same page again.
                --pageNumber;
            }
        }
    }
}
