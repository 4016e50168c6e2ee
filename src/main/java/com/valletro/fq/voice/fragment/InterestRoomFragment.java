/*
 * Lists users for one interest type, taken from typeId, at 20 per request, fetching through
 * HttpHelper instead of a presenter. newInstance stores typeId in the arguments, and initView
 * reads it back, defaulting to 1, before it wires the list. Every refresh or load-more calls
 * loadData with the pager's current page. A successful response is handed to RefreshLayoutHelper
 * together with a has-more flag worked out from its page info, while an error only shows a toast.
 * Audio stops when the fragment is hidden or stopped, and the room join controller is destroyed in
 * onDestroy.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.KaiHeiAdapter;
import com.valletro.fq.voice.databinding.FragmentKaiHeiBinding;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.entity.UserListBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshLoadMoreListener;

public class InterestRoomFragment extends BaseFragment<FragmentKaiHeiBinding, BasePresenter> {

    /**
     * Owns the pager and the refresh state. loadData reports results back into it.
     */
    private final RefreshLayoutHelper<UserListBean> refreshLayoutHelper = new RefreshLayoutHelper<>();
    private KaiHeiAdapter kaiHeiAdapter;
    /**
     * Read from the arguments in initView and sent with every loadData request.
     */
    private int typeId;

    public static InterestRoomFragment newInstance(int typeId) {
        InterestRoomFragment interestRoomFragment = new InterestRoomFragment();
        // An existing arguments bundle is reused if one is present, so any extras already in it
        // are kept alongside typeId.
        Bundle bundle = interestRoomFragment.getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putInt("typeId",typeId);
            interestRoomFragment.setArguments(bundle);
        }else {
            bundle.putInt("typeId",typeId);
        }
        interestRoomFragment.setArguments(bundle);
        return interestRoomFragment;
    }

    @Override
    protected void initView(View contentView) {
        // mBundle comes from the base class. When the key is absent, the type defaults to 1.
        typeId = mBundle.getInt("typeId",1);
        mRoomJump = RoomJoinController.getInstance();
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.kaiHeiLayout.setLayoutManager(layoutManager);
// 创建适配器
        kaiHeiAdapter = new KaiHeiAdapter();
        kaiHeiAdapter.setOnItemClickListener((a,v,p)->mRoomJump.startJump(kaiHeiAdapter.getItem(p).getRoomId(),mContext));
        refreshLayoutHelper.setup(mBinding.kaiHeiLayout,kaiHeiAdapter);
        // The given text is shown when the layout enters its no-content state. The 0 is passed as
        // it stands.
        mBinding.kaiHeiLayout.setNoContentView("这里空空如也",0);
// 用户列表的点击事件
        kaiHeiAdapter.setOnItemClickListener((a,v,p)->{
            // 进入个人主页
            PageJumpUtils.jumpToProfile(kaiHeiAdapter.getItem(p).getUserId());
        });
        // Only the conversation view fires the child-click listener, and it opens a P2P chat with
        // the row's user.
        kaiHeiAdapter.addChildClickViewIds(R.id.item_conversation);
        kaiHeiAdapter.setOnItemChildClickListener((a,v,p)->{
            UserListBean item = kaiHeiAdapter.getItem(p);
            if(v.getId() == R.id.item_conversation){
                NimUIKit.startP2PSession(mContext,item.getUserId());
            }
        });
        // The same listener serves refresh and load-more. It reads the page from the outer field
        // through InterestRoomFragment.this, because the parameter has the same name.
        refreshLayoutHelper.setRefreshLoadMoreListener(new RefreshLoadMoreListener<UserListBean>() {
            @Override
            public void onRefreshLoadMore(RefreshLayoutHelper<UserListBean> refreshLayoutHelper) {
                loadData(InterestRoomFragment.this.refreshLayoutHelper.getPager().getCurrentPage());
            }

        });
        // Starts the first load, which runs the listener above.
        mBinding.kaiHeiLayout.refresh();
    }

    private void loadData(int page) {
        // Requests the current type, the given page and a page size of 20.
        HttpHelper.getRetrofitApi().getKaiHeiUser(typeId,page, 20)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<UserListBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<UserListBean> result) {
                        // A null result leaves the list and the pager flags as they were.
                        if (result != null) {
                            if(result == null) {
                                mBinding.kaiHeiLayout.onNoContent();
                                return;
                            }
                            refreshLayoutHelper.success(result.data);
                            PageInfo pageInfo = result.pageInfo;
                            // For example, page 1 of 4 gives true and load-more stays enabled.
                            // Page 4 of 4 gives false.
                            refreshLayoutHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Only a toast is shown on error. The helper is not told about the failure
                        // here.
                        ToastUtils.showToast(msg);
                    }
                });

    }

    RoomJoinController mRoomJump;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where the fragment is destroyed before initView has
        // assigned the controller.
        if (mRoomJump != null) {
            mRoomJump.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Audio is stopped only when the fragment becomes hidden. Any exception from the stop is
        // ignored.
        if(hidden) {
            try {
                AudioPlaybackManager.getInstance().stopAudio();
            }catch (Exception e){

            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops audio whenever the fragment stops, whether or not it was hidden first.
        AudioPlaybackManager.getInstance().stopAudio();
    }

    @Override
    protected boolean isLazyView() {
        // Returning true opts this fragment into the base class's lazy-view handling.
        return true;
    }
}
