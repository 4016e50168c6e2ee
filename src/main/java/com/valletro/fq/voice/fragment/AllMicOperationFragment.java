/*
 * Pages through a room's operation records, 20 per request, with RefreshLayoutHelper, starting at
 * page 1 in initView. Pull-to-refresh reloads page 1, and load-more requests the page the helper's
 * pager holds. Each row has three clickable views, which open the profile of the sender, the new
 * owner or the operator. roomId is put into the arguments by newInstance and read in onCreate.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.AllMicOperationAdapter;
import com.valletro.fq.voice.databinding.FragmentAllMicOperationBinding;
import com.selnotor.live.stub.entity.AllMicOperationBean;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshType;

/**
 * 全麦操作记录
 */
public class AllMicOperationFragment extends BaseFragment<FragmentAllMicOperationBinding, BasePresenter> {

    private String roomId;

    /**
     * The id is stored under "roomId", the key onCreate reads back; without arguments every
     * request sends a null room.
     */
    public static AllMicOperationFragment newInstance(String id) {
        AllMicOperationFragment fragment = new AllMicOperationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private final RefreshLayoutHelper<AllMicOperationBean> refreshHelper = new RefreshLayoutHelper<>();
    private AllMicOperationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
    }

    @Override
    protected void initView(View view) {
        adapter = new AllMicOperationAdapter();
        refreshHelper.setup(mBinding.micHeartRv, adapter);
        // The first load begins at page 1; later pages come only through the load-more listener.
        getOperateList(1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Load-more asks for the pager's current page; any other refresh type starts again at page
        // 1.
        refreshHelper.setRefreshLoadMoreListener(helper -> {
            if (helper.getRefreshType() == RefreshType.LOAD_MORE)
                getOperateList(refreshHelper.getPager().getCurrentPage());
            else
                getOperateList(1);
        });

        // Only these registered child ids deliver clicks to the listener below. Each one maps to a
        // different user id field of the row.
        adapter.addChildClickViewIds(R.id.send_user_nme, R.id.all_mic_operation, R.id.operation_user);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AllMicOperationBean data = (AllMicOperationBean) adapter.getItem(position);
                if (view.getId() == R.id.send_user_nme) {
                    ArouterUtils.build("/mine/profile")
                            .withString("uid", data.fromUserId)
                            .navigation();
                } else if (view.getId() == R.id.all_mic_operation) {
                    ArouterUtils.build("/mine/profile")
                            .withString("uid", data.newOwnerId)
                            .navigation();
                } else if (view.getId() == R.id.operation_user) {
                    ArouterUtils.build("/mine/profile")
                            .withString("uid", data.operatorId)
                            .navigation();
                }
            }
        });
    }

    private void getOperateList(int currentPage) {
        // The API takes the page first, then the room, then the page size of 20.
        HttpHelper.getRetrofitApi().getOperateList(currentPage, roomId, 20)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<AllMicOperationBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<AllMicOperationBean> bean) {
                        refreshHelper.success(bean.data);
                        PageInfo pageInfo = bean.pageInfo;
                        // Load-more stays enabled while page is below totalPage. For example, page
                        // 1 of 2 allows another request, and page 2 of 2 stops it.
                        refreshHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
                    }

                    @Override
                    protected void onError(int errCode, String message) {
                        ToastUtils.showToast(message);
                        // Passing the error to the helper lets it end the refresh or load-more
                        // state as well as show the toast.
                        refreshHelper.failure(errCode, message);
                    }
                });
    }
}
