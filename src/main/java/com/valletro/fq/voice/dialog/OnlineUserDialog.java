/*
 * Shows a list of the users who are online in one room and hands the id of a tapped user to a
 * listener. The caller must call setViewModel before showing the dialog. That call stores the room
 * id and mic position, sizes the list, installs a fresh adapter and fetches the online users at
 * once. Pull-to-refresh runs the same fetch again. Dismissing the dialog drops the adapter
 * reference, so a reply that arrives late leaves the list alone.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.OnlineAccountAdapter;
import com.valletro.fq.voice.databinding.DialogOnlineAccountBinding;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.ScreenUtils;
import com.selnotor.live.stub.utils.ViewUtils;

import java.util.List;

public class OnlineUserDialog extends BaseDialog<DialogOnlineAccountBinding> {

    private OnlineAccountAdapter mAdapter;
    /**
     * Receives the user id of a tapped row. When it is null, a tap only closes the dialog.
     */
    OnlineUserDialogListener mListener;

    public void setOnlineUserDialogListener(OnlineUserDialogListener listener) {
        this.mListener = listener;
    }

    public interface OnlineUserDialogListener {
        void onFuction(String fuction);
    }

    public OnlineUserDialog(Context context) {
        super(context);
        // Clearing the adapter here makes the mAdapter null check in onSuccess skip the list
        // update for a reply that arrives after dismissal. The refresh indicators are still
        // stopped.
        setOnDismissListener(dialog -> {
            if (mAdapter != null) {
                mAdapter = null;
            }
        });
    }

    public String mRoomId;
    public int mMacPostion;

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_online_account;
    }

    private void initRecyclerView() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth;
        // Uses float division and rounds the result. For example, a screen height of 2340 gives
        // 2340 / 5 * 3 = 1404 pixels.
        int height = Math.round(ScreenUtils.getScreenHeight() * 1.0f / 5 * 3);
        ViewUtils.setViewSize(mBinding.onlineRl, width, height);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OnlineAccountAdapter(mContext);
        mAdapter.setOnItemClickListener((view, position) -> {
            // If getItem yields null for this position, the tap is ignored and the dialog stays
            // open.
            RoomUserBean roomUserBean = mAdapter.getItem(position);
            if (roomUserBean == null) {
                return;
            }
            isHitUpmic(roomUserBean);
            dismiss();

        });
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Each call builds a new adapter and starts a new fetch, so it belongs before the first show.
     */
    public void setViewModel(LifecycleOwner owner, String roomId, int mMacPostion) {
        this.mRoomId = roomId;
        this.mMacPostion = mMacPostion;
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // Refreshing always reloads the whole list for mRoomId. No page number is involved.
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getOnlineData());
        getOnlineData();
    }

    private void getOnlineData() {
        HttpHelper.getRetrofitApi().getRoomOnlineUser(mRoomId)
                .subscribe(new NewSubscriberCallBack<List<RoomUserBean>>() {
                    @Override
                    protected void onSuccess(List<RoomUserBean> roomUserBeans) {
                        // A null list leaves the rows already shown in place.
                        if (mAdapter != null && roomUserBeans != null) {
                            mAdapter.setNewData(roomUserBeans);
                        }
                        // Both indicators are stopped because the same reply can end either a
                        // load-more or a refresh.
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        ToastUtils.showToast(errorMessage);
                        mBinding.refreshLayout.finishLoadMore();
                        mBinding.refreshLayout.finishRefresh();
                    }
                });
    }


    /**
     * Forwards only the user id, and only when both a listener and a bean are present.
     */
    private void isHitUpmic(RoomUserBean bean) {
        if (mListener != null && bean != null) {
            mListener.onFuction(bean.getUserId());
        }
    }


}
