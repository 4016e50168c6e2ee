/*
 * Wraps the gift panel view in a full-width popup that is shown at the bottom of a given view, and
 * forwards gift data, balance, receivers and selection changes to that panel. The constructor sets
 * the panel's model type and runs its setup steps. setMicroData and setSingleData fill the
 * receiver list, and setSendSelUser marks receivers by user id. The present listener is stored
 * when set but is handed to the panel only in show, which also resets the send count.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selnotor.live.stub.databinding.LayoutGiftPanelBinding;
import com.selnotor.live.stub.entity.GiftInfoBean;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class GiftPanelDialog extends PopupWindow {

    private LayoutGiftPanelBinding mBinding;

    private OnPresentListener mListener;

    public GiftPanelDialog(Context context, int type) {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mBinding = LayoutGiftPanelBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        mBinding.presentView.setModelType(type);
        initGiftPanelView();
    }

    /**
     * Passes the stored listener on; it runs from show, so a listener set after show takes effect
     * only on the next show.
     */
    protected void initListener() {
        mBinding.presentView.setOnPresentListener(mListener);
    }

    /**
     * Runs the panel's setup steps in a fixed order: receivers, send-count list, pager, listeners,
     * then UI.
     */
    private void initGiftPanelView() {
        mBinding.presentView.initReceivers();
        mBinding.presentView.initSendNumRv();
        mBinding.presentView.initViewPager();
        mBinding.presentView.initListener();
        mBinding.presentView.initUI();
    }

    public void setGiftData(List<GiftInfoBean> data) {
        mBinding.presentView.setGiftData(data);
    }

    public void updatePackageGiftNum(int num) {
        mBinding.presentView.updatePackageGiftNum(num);
    }

    public void updateItem() {
        mBinding.presentView.updateItem();
    }

    public void setBalance(String balance) {
        mBinding.presentView.setBalance(balance);
    }

    // 设置单人模式
    public void setSingleData(MicroBean bean, int contactNum) {
        mBinding.presentView.setSingleData(bean, contactNum);
        // The popup closes on an outside touch only when contactNum is 1; the receiver at position
        // 0 is then selected.
        setOutsideTouchable(contactNum == 1 ? true : false);
        setSingleSelect(0);
    }

    public void setSingleSelect(int pos) {
        mBinding.presentView.setMicroDataSelect(pos);
    }

    /**
     * Keeps only seats that have a user, and drops the current user's seat unless isShowMe is
     * true. It then selects the seat whose user id matches selectedData, or selects none (-1) if
     * nothing matches. Example: seats with users "5", nobody and "7", isShowMe false, current user
     * "5" and a selectedData id of 7 give a list holding only "7", and index 0 is selected.
     */
    public void setMicroData(List<MicroBean> data, RoomUserBean selectedData, boolean isShowMe) {
        List<MicroBean> mData = new ArrayList<>();
        if (data != null) {
            for (MicroBean bean : data) {
                if (bean.getMicUserInfo() != null) {
                    if (isShowMe) {
                        mData.add(bean);
                    } else {
                        if (!bean.getMicUserInfo().getUserId().equals(UserUtils.getUserId())) {
                            mData.add(bean);
                        }
                    }

                }

            }
        }
        mBinding.presentView.setReceiverData(mData);
        if (mData.size() > 0 && selectedData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getMicUserInfo().getUserId().equals(String.valueOf(selectedData.getUserId()))) {
                    mBinding.presentView.setMicroDataSelect(i);
                    return;
                }
            }
        }
        mBinding.presentView.setMicroDataSelect(-1);
    }

    public void setOnPresentListener(OnPresentListener listener) {
        this.mListener = listener;
    }

    public void show(View view) {
        mBinding.presentView.resetSendNum();
        initListener();
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Clears the current selection, marks each non-null receiver whose user id is in userIds, then
     * refreshes the panel's select-all state. Any exception is caught and printed, which can leave
     * the selection cleared or only partly marked.
     */
    public void setSendSelUser(List<String> userIds) {
        try {
            List<MicroBean> mDatas = mBinding.presentView.getUserAdapter().getData();
            mBinding.presentView.getUserAdapter().getSelectedList().clear();
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i) != null) {
                    if (userIds.contains(String.valueOf(mDatas.get(i).getMicUserInfo().getUserId()))) {
                        mBinding.presentView.getUserAdapter().setItemSelected(i, true);
                    }
                }
            }
            mBinding.presentView.getUserAdapter().notifyDataSetChanged();
            mBinding.presentView.isAllSel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumeSendBtnEnable(boolean pass) {
        mBinding.presentView.resumeSendBtn(pass);
    }
}
