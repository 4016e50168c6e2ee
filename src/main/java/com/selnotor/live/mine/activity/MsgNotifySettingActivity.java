/*
 * Stores the message notification settings on the server and mirrors each confirmed value into the
 * cached user info. The four toggles go through onToggle, which sends a type code to the
 * presenter; onSaveDistribute branches on that code. For the fold setting (type 3), every recent
 * chat's message notification is updated through the NIM SDK. The currentIndex counter is shared
 * by those asynchronous callbacks so that one refresh event is posted once all of them have
 * finished. Any error resets every toggle from the cached info.
 */
package com.selnotor.live.mine.activity;

import android.text.TextUtils;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityMsgNotitySettingBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.RefreshFoldStatusBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.MsgUtil;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.view.ToggleButton;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgNotifySettingActivity extends BaseActivity<ActivityMsgNotitySettingBinding, ProfilePresenterImpl> implements ProfileContact.IProfileView, ToggleButton.OnToggleChangedListener {
    /**
     * Counts finished setMessageNotify calls in one fold update; it is reset to 0 before each type
     * 3 update starts.
     */
    int currentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_notity_setting;
    }

    @Override
    protected void initView() {
        // The fold and send-order rows appear only when UserUtils allows those features.
        mBinding.rlFoldMsg.setVisibility(UserUtils.isCanShowFoldFunc() ? View.VISIBLE : View.GONE);
        mBinding.folderTag.setVisibility(UserUtils.isCanShowFoldFunc() ? View.VISIBLE : View.GONE);
        mBinding.sendOrderRl.setVisibility(UserUtils.isCanShowSendOrderFunc() ? View.VISIBLE : View.GONE);
        setToggleButton();
    }

    @Override
    protected void initListener() {
        mBinding.msgNotice.setOnToggleChangedListener(this);
        mBinding.msgNoticeIva.setOnToggleChangedListener(this);
        mBinding.closeFoldMsg.setOnToggleChangedListener(this);
        mBinding.sendOrderInvite.setOnToggleChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onToggle(ToggleButton toggleButton, boolean on) {
        // Maps each toggle to a type code for saveDistribute: 8 push, 2 the msg_notice_iva toggle,
        // 3 fold, 12 send-order invite, with the value sent as "1" or "0". Only types 3 and 12
        // show a progress indicator.
        int id = toggleButton.getId();
        if (id == R.id.msg_notice) {
            mPresenter.saveDistribute(on ? "1" : "0", 8);
        } else if (id == R.id.msg_notice_iva) {
            mPresenter.saveDistribute(on ? "1" : "0", 2);
        } else if (id == R.id.close_fold_msg) {
            showProgress();
            mPresenter.saveDistribute(on ? "1" : "0", 3);
        } else if (id == R.id.send_order_invite) {
            showProgress();
            mPresenter.saveDistribute(on ? "1" : "0", 12);
        }
    }

    @Override
    public void onSaveDistribute(String result, int type) {
        // The result string is what the server sent back; types 2, 8 and 12 parse it with
        // Integer.parseInt and store it in the cached user info. Type 3 continues on to the chat
        // update instead.
        if (type == 3) {
            hideProgress();
            currentIndex = 0;
            // Turning fold on first needs the server's user list; turning it off passes null,
            // because only the "1" branch of setRecentContact reads the list.
            if (TextUtils.equals(result, "1")) {
                getOutFoldUserList(result);
            } else {
                setRecentContact(result, null);
            }
        } else if (type == 2) {
            hideProgress();
            UserBean userBean = UserUtils.getUserBaseInfo();
            userBean.setAdvNotice(Integer.parseInt(result));
            UserUtils.saveUserBaseInfo(userBean);
        } else if (type == 8) {
            hideProgress();
            UserBean userBean = UserUtils.getUserBaseInfo();
            userBean.setPushNotice(Integer.parseInt(result));
            UserUtils.saveUserBaseInfo(userBean);
        } else if (type == 12) {
            hideProgress();
            UserBean userBean = UserUtils.getUserBaseInfo();
            userBean.setSendOrderStatus(Integer.parseInt(result));
            UserUtils.saveUserBaseInfo(userBean);
        }
    }

    /**
     * If this request fails, only a toast and a log entry follow, so no chat settings and no fold
     * status are changed.
     */
    private void getOutFoldUserList(String result) {
        HttpHelper.getRetrofitApi().getOutFoldMessageUserList()
                .subscribe(new NewSubscriberCallBack<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> list) {
                        setRecentContact(result, list);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtils.showToast(msg);
                        LogUtils.i(TAG, "请求getOutFoldMessageUserList失败！");
                    }
                });
    }

    /**
     * 查询所有最近会话，并按折叠名单设置各会话的消息提醒
     */
    private void setRecentContact(String result, List<String> inFoldUserIds) {
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {

                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {

                        // A failed query gives no list: nothing to mute, the fold status is still stored.
                        if (recents != null) {
                            // With fold on, a contact's notifications are turned off only when its
                            // ID is in the list and MsgUtil does not treat it as an official
                            // account. Every other contact, and every contact when fold is off,
                            // has notifications turned on. Each call receives the list size so the
                            // callbacks can tell when the last one has finished.
                            for (RecentContact r : recents) {
                                if (TextUtils.equals(result, "1")) {
                                    if (inFoldUserIds.contains(r.getContactId()) && !MsgUtil.isOfficalAccount(r.getContactId())) {
                                        setMessageNotify(r.getContactId(), false, recents.size());
                                    } else {
                                        setMessageNotify(r.getContactId(), true, recents.size());
                                    }
                                } else {
                                    setMessageNotify(r.getContactId(), true, recents.size());
                                }
                            }
                        }
                        //更新bean
                        UserBean userBean = UserUtils.getUserBaseInfo();
                        // The fold status is saved as soon as the query returns, without waiting
                        // for the per-contact calls to finish.
                        userBean.setFoldStatus(Integer.parseInt(result));
                        UserUtils.saveUserBaseInfo(userBean);
                    }

                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                    }
                });
    }

    /**
     * Success, failure and exception callbacks all increment currentIndex, so one failed call does
     * not keep the completion step from running. With 3 recent chats, the third callback brings
     * the count to 3, equal to size, and then the progress indicator is hidden and
     * RefreshFoldStatusBean is posted once. With no recent chats there are no callbacks and no
     * event is posted.
     */
    private void setMessageNotify(String account, boolean isShow, int size) {
        NIMClient.getService(FriendService.class).setMessageNotify(account, isShow)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        currentIndex += 1;
                        LogUtils.d("设置免打扰成功");
                        if (size == currentIndex) {
                            hideProgress();
                            EventBus.getDefault().post(new RefreshFoldStatusBean());
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.d("设置免打扰失败" + code);
                        currentIndex += 1;
                        if (size == currentIndex) {
                            hideProgress();
                            EventBus.getDefault().post(new RefreshFoldStatusBean());
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.d("设置免打扰异常" + exception);
                        currentIndex += 1;
                        if (size == currentIndex) {
                            hideProgress();
                            EventBus.getDefault().post(new RefreshFoldStatusBean());
                        }
                    }
                });
    }

    @Override
    public void onError(int code, String msg) {
        hideProgress();
        toastShort(msg);
        // Putting the toggles back to the cached values undoes the switch the user just made,
        // because the cache changes only after a successful save.
        setToggleButton();
    }

    @Override
    public void onUserInfo(UserBean bean) {
    }

    /**
     * Each toggle is on only when cached user info exists and its field equals 1; with no cached
     * info all four show off.
     */
    private void setToggleButton() {
        mBinding.closeFoldMsg.setToggle(UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getFoldStatus() == 1, true);
        mBinding.msgNoticeIva.setToggle(UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getAdvNotice() == 1, true);
        mBinding.msgNotice.setToggle(UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getPushNotice() == 1, true);
        mBinding.sendOrderInvite.setToggle(UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getSendOrderStatus() == 1, true);
    }
}
