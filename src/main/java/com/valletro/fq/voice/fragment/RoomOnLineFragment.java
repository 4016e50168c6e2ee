/*
 * Lists the users currently in one room as a vertical list with pull-to-refresh. The room id comes
 * from the arguments set in newInstance. initView builds the adapter, registers the refresh
 * listener and requests the full user list through the presenter straight away. The presenter
 * answers through onRoomOnlineUserList or onError, and both end the refresh and load-more
 * indicators. A successful list replaces the rows and its size goes to the optional onLineNumber
 * listener.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.OnlineAccountAdapter;
import com.valletro.fq.voice.contact.RoomContact;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.FragmentRoomOnlineBinding;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.PageJumpUtils;

import java.util.List;

public class RoomOnLineFragment extends BaseFragment<FragmentRoomOnlineBinding, RoomPresenterImpl> implements RoomContact.IRoomOnlineUserView {

    private String mRoomId;
    private OnlineAccountAdapter mAdapter;

    /**
     * Set by setOnlineNumberListener; it receives the size of each non-null list that is shown.
     */
    private onLineNumber lineNumber;

    public static RoomOnLineFragment newInstance(String roomId) {
        RoomOnLineFragment fragment = new RoomOnLineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void setOnlineNumberListener(onLineNumber onLineNumbers) {
        lineNumber = onLineNumbers;
    }

    @Override
    protected RoomPresenterImpl initPresenter() {
        return new RoomPresenterImpl();
    }


    public interface onLineNumber {
        void onLineNumber(int number);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            // Drops the adapter reference after the base class has done its teardown.
            mAdapter = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_online;
    }

    @Override
    protected void initView(View view) {
        mRoomId = getArguments().getString("roomId");
        roomType = getArguments().getInt("roomType");

        initRecyclerView();
        initRefreshLayout();
    }

    @Override
    public void onError(int code, String errorMsg) {
        super.onError(code, errorMsg);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    private int roomType;

    @Override
    public void onRoomOnlineUserList(List<RoomUserBean> list) {
        // A null list leaves the rows and the reported count as they were, but the indicators
        // below still stop.
        if (mAdapter != null && list != null) {
            // Replaces the rows rather than appending, because each request returns the whole
            // list.
            mAdapter.setNewData(list);
            if (lineNumber != null) {
                lineNumber.onLineNumber(list.size());
            }
        }
        mBinding.refreshLayout.finishLoadMore();
        mBinding.refreshLayout.finishRefresh();
    }


    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OnlineAccountAdapter(mContext);
        mAdapter.setOnItemClickListener((view, position) -> {
            RoomUserBean bean = mAdapter.getItem(position);
            // Rows that are null, have user type 1 or have an empty user id do nothing; any other
            // row opens that user's profile.
            if (bean != null && bean.getUserType() != 1 && !TextUtils.isEmpty(bean.getUserId()))
            PageJumpUtils.jumpToProfile("" + bean.getUserId());
        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void getOnlineUser() {
        mPresenter.getRoomUserListAll(mRoomId);
    }

    private void initRefreshLayout() {
        // Each pull repeats the same full-list request; there is no paging.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getOnlineUser());
        getOnlineUser();
    }
}
