/*
 * Shows a paged two-column grid of rooms. Tapping a room joins it by its id. RefreshLayoutHelper
 * keeps the pager and drives both refresh and load-more. Each of these asks the presenter for the
 * helper's current page, and the answer returns through getGeBoRooms. A ClickEvent with code 4358
 * triggers a fresh refresh.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.voice.adapter.RoomAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.FragmentGeBoBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.HomeRoomItemBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GeBoFragment extends BaseFragment<FragmentGeBoBinding, HomePresenter> implements HomeContact.IHomeGeBoView {

    private RoomAdapter mAdapter;
    /**
     * Owns the paging state. Its pager's current page is the value that every room-list request
     * sends.
     */
    private final RefreshLayoutHelper<HomeRoomItemBean> refreshLayoutHelper = new RefreshLayoutHelper<>();

    public static GeBoFragment newInstance() {
        return new GeBoFragment();
    }

    @Override
    protected void initView(View inflate) {
        initRecyclerView();
    }


    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private void initRecyclerView() {
        mAdapter = new RoomAdapter();
        // Looks up the tapped item by position and passes its id and the context to the shared
        // RoomJoinController.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                RoomJoinController.getInstance().startJump(mAdapter.getItem(position).getId(), mContext));

        mBinding.geBoLayout.setLayoutManager(new GridLayoutManager(mContext, 2));
        refreshLayoutHelper.setup(mBinding.geBoLayout, mAdapter);
        // The same listener serves both refresh and load-more. Which page is sent depends only on
        // the helper's pager.
        refreshLayoutHelper.setRefreshLoadMoreListener(refreshLayout -> mPresenter.getRoomList(refreshLayoutHelper.getPager().getCurrentPage()));
        // Starts the first load through the listener above.
        mBinding.geBoLayout.refresh();
    }

    @Override
    public void getGeBoRooms(BaseListDataBean<HomeRoomItemBean> data) {
        if(data==null){
            // A null response shows the no-content state and leaves the helper's paging untouched.
            mBinding.geBoLayout.onNoContent();
        } else {
            refreshLayoutHelper.success(data.data);
            // More pages remain only while page is below totalPage. For example, page 2 of 3 keeps
            // load-more on, while page 3 of 3 turns it off.
            refreshLayoutHelper.hasMore(data.pageInfo.getPage() < data.pageInfo.getTotalPage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // 4358 is the code HomeFragment posts when its pager is on any tab other than the first
        // two.
        if (event.getClick() == 4358) {
            mBinding.geBoLayout.refresh();
        }
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }
}
