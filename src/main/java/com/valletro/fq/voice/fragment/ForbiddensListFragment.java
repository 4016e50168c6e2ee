/*
 * Shows one room's list of users for a given type, with pull-to-refresh and a remove action on
 * each row. Every load goes through getBlacklist, which asks the presenter for the list, and the
 * result comes back through onBlacklist or onError. A removal sends addOrRemoveBlackList, and its
 * success callback onRemoveKickedOut reloads the list. A ClickEvent with code 2128 also reloads
 * the list. The room id and type must be supplied through newInstance before the view is built.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomBlacklistAdapter;
import com.valletro.fq.voice.contact.RoomSettingContact;
import com.valletro.fq.voice.databinding.FragmentForbiddensListBinding;
import com.valletro.fq.voice.presenter.RoomSettingPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.ViewBindUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class ForbiddensListFragment extends BaseFragment<FragmentForbiddensListBinding, RoomSettingPresenter> implements RoomSettingContact.IBlacklist {


    /**
     * Read from the "mTag" argument and passed to the adapter and to every presenter call, so the
     * rows and the requests always use the same type.
     */
    private int mType;
    RoomBlacklistAdapter mAdapter;
    String mRoomId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forbiddens_list;
    }

    @Override
    protected void initView(View inflate) {
        Bundle arguments = getArguments();
        // getArguments is read without a check, so the fragment must be created through
        // newInstance, which writes these same two keys.
        mType = arguments.getInt("mTag");
        mRoomId = arguments.getString("roomId");
        // The adapter is set up before the refresh layout because autoRefresh starts the first
        // load, and that result goes into mAdapter.
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBlacklist();
            }
        });
        // autoRefresh shows the header animation and fires onRefresh, so the first load takes the
        // same path as a pull.
        mBinding.refreshLayout.autoRefresh();
    }

    private void getBlacklist() {
        mPresenter.getBlackList(mRoomId,mType);
    }


    private void initRecyclerView() {
        mAdapter = new RoomBlacklistAdapter(mContext, mType);
        mAdapter.setOnManagersListener(new RoomBlacklistAdapter.OnManagersListener() {
            @Override
            public void onAdd(int pos, RoomUserBean bean) {

            }

            @Override
            public void onRemove(int pos, RoomUserBean bean) {
                showProgress();
                // The user id is sent as a string, together with the list's own type and zero for
                // the last two arguments. Success is reported through onRemoveKickedOut.
                mPresenter.addOrRemoveBlackList(mRoomId,""+bean.getUserId(),mType,0,0L);
            }
        });
        mBinding.roomManagersRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomManagersRv.setAdapter(mAdapter);

    }

    @Override
    protected RoomSettingPresenter initPresenter() {
        return new RoomSettingPresenter();
    }

    @Override
    protected void initListener() {

    }

    public static ForbiddensListFragment newInstance(int mTag,String roomId) {
        Bundle bundle = new Bundle();
        ForbiddensListFragment fragment = new ForbiddensListFragment();
        bundle.putInt("mTag",mTag);
        bundle.putString("roomId",roomId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any progress indicator still showing from a request that had not finished.
        hideProgress();
    }

    @Override
    public void onBlacklist(List<RoomUserBean> list) {
        hideProgress();
        // The empty label shows for a null or empty list. The adapter still receives that list, so
        // any old rows are replaced.
        ViewBindUtils.setVisible(mBinding.dressUpEmptyTv,list == null || list.isEmpty());
        mAdapter.setNewData(list);
        // Ends the header animation whether the load came from a pull, from autoRefresh, or from a
        // reload after a removal.
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onRemoveKickedOut() {
        // Reloads after a removal so the removed user disappears. The progress indicator stays
        // until onBlacklist or onError hides it.
        showProgress();
        getBlacklist();
    }

    @Override
    public void onSearchBlackUser(RoomUserBean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // Any other click code is ignored.
        if (event.getClick() == 2128) {
            getBlacklist();
        }
    }

    @Override
    public void onError(int errCode, String errMessage) {
        super.onError(errCode, errMessage);
        hideProgress();
        // Ends the refresh so the header does not keep spinning after a failed request.
        mBinding.refreshLayout.finishRefresh();
    }
}
