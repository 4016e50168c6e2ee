/*
 * Turns a tap on a room into entry of that room: startJump filters repeated taps, offline state
 * and ongoing voice calls, then either reopens the room already joined or asks the server through
 * isJoinRoom whether the user may join. A successful server reply is decrypted with AESUtil,
 * parsed into IsJoinRoomBean and handed to joinNewRoom, which logs into the NIM SDK if needed,
 * enters the chat room, stores the ids on ChatRoomMessageObserver and opens "/voice/room". Server
 * error codes select a toast, a notice dialog, a password prompt that loops back into isJoinRoom,
 * or a balance alert. One shared instance keeps the latest Context, the click time, the gift info
 * and the dialogs between calls.
 */
package com.selnotor.live.stub.controller;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.NetWorkUtils;
import com.valletro.fq.core.utils.RomUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.config.AddressConfig;
import com.selnotor.live.stub.dialog.AutoHideLoading;
import com.selnotor.live.stub.dialog.RealNameDialog;
import com.selnotor.live.stub.dialog.YoungerPwdInputDialog;
import com.selnotor.live.stub.entity.IsJoinRoomBean;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.view.BroadCastNoticDialog;

import java.util.HashMap;
import java.util.Map;

public class RoomJoinController {
    /**
     * Minimum gap in milliseconds between two accepted startJump calls.
     */
    private static final int sClickInterval = 2000;
    /**
     * Time of the last accepted startJump; the starting value of 0 lets the first tap through.
     */
    private long mPreClickTime = 0;
    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile RoomJoinController instance;
    /**
     * Context of the latest startJump call; every dialog, toast string and loading view built in
     * later callbacks uses it.
     */
    private Context mContext;
    private AutoHideLoading mLoadingDialog;
    private YoungerPwdInputDialog mRoomPasswordDialog;
    /**
     * Context the current loading dialog was built with, compared by identity in showLoading to
     * decide whether to rebuild.
     */
    private Context mLoadingContext;
    /**
     * Context the balance alert was built with, compared by identity in showBalanceAlert.
     */
    private Context mAlertDlgContext;
    /**
     * When true, the next navigation to the room page carries the gift extras, after which
     * setShowGiftInfo clears them, so the flag applies to one entry only.
     */
    private boolean isShowGift;
    
    // 点击源标识，0表示默认
    private int jumpSource = 0;
    private String giftUid;
    private String giftAvatar;
    /**
     * Timeout in milliseconds handed to the loading dialog.
     */
    private static final long CONNECT_TIME_OUT = 8000;
    RealNameDialog mAlertDlg;

    private RoomJoinController() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner one stops two threads
     * that both saw null from each creating an instance.
     */
    public static RoomJoinController getInstance() {
        if (instance == null) {
            synchronized (RoomJoinController.class) {
                if (instance == null) {
                    instance = new RoomJoinController();
                }
            }
        }
        return instance;
    }

    /**
     * Set before startJump; the values are used by the first navigation to the room page and then
     * reset to false and null.
     */
    public void setShowGiftInfo(boolean isShowGift, String giftUid, String giftAvatar) {
        this.isShowGift = isShowGift;
        this.giftUid = giftUid;
        this.giftAvatar = giftAvatar;
    }

    /**
     * Sent as clickSource with the next join request and reset to 0 once that request succeeds or
     * fails, so a source set for one tap does not carry over to the next.
     */
    public void setJumpSource(int jumpSource) {
        this.jumpSource = jumpSource;
    }

    public void startJump(String roomId, Context context) {
        // Audio stops and mContext is replaced before the debounce check, so even an ignored tap
        // changes the Context that later callbacks use.
        AudioPlaybackManager.getInstance().stopAudio();
        mContext = context;
        // Taps are accepted only 2000 ms apart: with the last accepted tap at 1000, a tap at 2500
        // (gap 1500) returns here while one at 3100 (gap 2100) goes on. Rejected taps do not move
        // mPreClickTime.
        if ((System.currentTimeMillis() - mPreClickTime) < sClickInterval) {
            return;
        }
        mPreClickTime = System.currentTimeMillis();
        // The click time is already recorded, so after the offline toast a retry within 2000 ms is
        // ignored as well.
        if (!NetWorkUtils.isNetWorkEnable(context)) {
            hideLoading();
            ToastUtils.showToast(context.getString(R.string.toast_network_error));
            return;
        }
        //正在通话中，无法进入房间
        if (RomUtils.isP2PAudioIng) {
            ToastUtils.showToast(context.getString(R.string.toast_in_voice_call_cannot_enter_room));
            return;
        }
        if (TextUtils.isEmpty(ChatRoomMessageObserver.getInstance().roomId)) {//房间为空
            isJoinRoom(roomId, "");
        } else {
            // Tapping the room already joined skips both the server and the SDK: the mini window
            // is removed and the room page is reopened, with gift extras once if they were set.
            if (ChatRoomMessageObserver.getInstance().roomId.equals(roomId)) {//同一个房间
                RoomMiniController.getInstance().removeFloatWindow();
                if (isShowGift) {
                    ArouterUtils.build("/voice/room")
                            .withBoolean("isShowGift",isShowGift)
                            .withString("giftUid",giftUid)
                            .withString("giftAvatar",giftAvatar)
                            .navigation();
                    setShowGiftInfo(false, null, null);
                } else {
                    ArouterUtils.build("/voice/room")
                            .navigation();
                }
            } else {//不是同一个房间
                // Switching rooms goes through the same server check; the old room is quit only
                // after that check succeeds, in onSuccess below.
                isJoinRoom(roomId, "");
            }
        }
    }

    /**
     * Asks the server whether roomId may be joined, optionally with a password; the loading dialog
     * shown here is hidden on both reply paths before anything else is shown.
     */
    private void isJoinRoom(String roomId, String password) {
        LogUtils.e("尝试加入房间 - roomId: " + roomId + ", jumpSource: " + jumpSource);
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("clickSource", jumpSource); // 添加点击源标识
        // 记录请求参数（不含密码）
        LogUtils.e("请求参数: " + map.toString());
        // An empty password, as passed from startJump, leaves the key out of the request entirely.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        
        HttpHelper.getRetrofitApi().joinRoom(map)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // A password prompt left open from a 5002 reply is closed once the retried
                        // request succeeds.
                        if (mRoomPasswordDialog != null && mRoomPasswordDialog.isShowing()) {
                            mRoomPasswordDialog.dismiss();
                        }
                        jumpSource = 0; // 重置点击源
                        hideLoading();
                        // The previous room is quit before the new one is entered, and only after
                        // the server has approved the join.
                        ChatRoomMessageObserver.getInstance().quitRoom();
                        // The response body arrives encrypted; it is decrypted and then parsed as
                        // JSON into IsJoinRoomBean.
                        String decrypt = AESUtil.decrypt(data);
                        
                        IsJoinRoomBean bean = new Gson().fromJson(decrypt, IsJoinRoomBean.class);
                        LogUtils.e("解析结果 - roomId: " + bean.roomId + ", yunxinId: " + bean.yunxinId);
                        
                        // 检查云信ID是否为空
                        if (TextUtils.isEmpty(bean.yunxinId)) {
                            // The SDK entry needs this chat room id, so an empty one ends the flow
                            // with a toast instead of calling joinNewRoom.
                            LogUtils.e("错误：云信聊天室ID为空！");
                            ToastUtils.showToast(mContext.getString(R.string.toast_room_config_error));
                            return;
                        }
                        
                        // swToken is passed through unchanged and stored on the observer once the
                        // chat room is entered.
                        joinNewRoom(String.valueOf(bean.roomId), bean.yunxinId, bean.swToken);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        LogUtils.e("加入房间失败 - 错误码: " + code + ", 错误信息: " + msg + ", roomId: " + roomId);
                        jumpSource = 0; // 重置点击源
                        hideLoading();
                        // Server codes choose the reaction: 404 shows a not-found toast, 5001 a
                        // notice dialog, 5002 a password prompt, 5004 a balance alert, and any
                        // other code shows the server's message.
                        if (code == 404) {
                            // 房间不存在或已关闭
                            LogUtils.e("房间不存在，请检查roomId是否正确: " + roomId);
                            ToastUtils.showToast(mContext.getString(R.string.toast_room_not_exist_or_closed));
                        } else if (code == 5001) {
                            final BroadCastNoticDialog dialog = new BroadCastNoticDialog(mContext);
                            dialog.setCancelable(true);
                            dialog.showAtCenter();
                            // The dialog reports an Integer on dismiss; only 0 opens the room
                            // creation page for this roomId, any other value just closes it.
                            dialog.setDismissListener(object -> {
                                if (((Integer) object) == 0) {
                                    ArouterUtils.build("/voice/RoomCreate/")
                                            .withString("roomId",roomId)
                                            .navigation();
                                }
                            });
                        } else if (code == 5002) {
                            ToastUtils.showToast(msg);
                            // A new prompt is built on each 5002 reply, using the current
                            // mContext.
                            mRoomPasswordDialog = new YoungerPwdInputDialog(mContext, false, true);
                            mRoomPasswordDialog.show();
                            mRoomPasswordDialog.setOnDlgListener(new YoungerPwdInputDialog.onPasswordListener() {
                                @Override
                                public void subimt(String password) {
                                    // Submitting resends the join with the entered password; a
                                    // wrong password yields another 5002 and a fresh prompt, so
                                    // the loop lasts until success, another error code or cancel.
                                    mRoomPasswordDialog.dismiss();
                                    isJoinRoom(roomId, password);
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        } else if (code == 5004) {
                            ToastUtils.showToast(msg);
                            showBalanceAlert();
                        } else {
                            ToastUtils.showToast(msg);
                        }
                    }
                });
    }
    
    // 弹出提示对话框，右键跳转认证页
    private void showBalanceAlert() {
        // Rebuilt only when no dialog exists yet or mContext has changed since it was built, so
        // the dialog belongs to the Context of the latest tap.
        if (mAlertDlg == null || mAlertDlgContext != mContext) {
            mAlertDlg = new RealNameDialog(mContext);
            mAlertDlgContext = mContext;
        }
        
        // Listeners are set again on every call; the left button only closes, the right one opens
        // the verification page for the user's current authentication state and then closes.
        mAlertDlg.setLeftButton((v, dlg) -> {
            dlg.dismiss();
        });
        
        mAlertDlg.setRightButton((v, dlg) -> {
            PageJumpUtils.jumpToAuth(UserUtils.getUserBaseInfo().getAuthentication());
            dlg.dismiss();
        });
        
        mAlertDlg.show();
    }

    /**
     * Enters the NIM chat room roomYunXinChat; when the SDK is not in LOGINED state it logs in
     * first and calls itself again from the login callback, so each successful login leads to one
     * more entry attempt.
     */
    public void joinNewRoom(String roomId, String roomYunXinChat, String swToken) {        
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            EnterChatRoomData roomData = new EnterChatRoomData(roomYunXinChat);
            NIMClient.getService(ChatRoomService.class).enterChatRoomEx(roomData, 1).setCallback(new RequestCallback<EnterChatRoomResultData>() {
                @Override
                public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                    // Observer state is written only after the SDK confirms entry; roomId is the
                    // server's room id and yunxinRoomId the chat room id.
                    RoomMiniController.getInstance().removeFloatWindow();
                    ChatRoomMessageObserver.getInstance().roomId = roomId;
                    ChatRoomMessageObserver.getInstance().swToken = swToken;
                    ChatRoomMessageObserver.getInstance().yunxinRoomId = roomYunXinChat;
                    // The true argument registers the shared observer for chat room messages;
                    // false would unregister it.
                    NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(ChatRoomMessageObserver.getInstance(), true);
                    if (isShowGift) {
                        ArouterUtils.build("/voice/room")
                                .withBoolean("isShowGift",isShowGift)
                                .withString("giftUid",giftUid)
                                .withString("giftAvatar",giftAvatar)
                                .navigation();
                        setShowGiftInfo(false, null, null);
                    } else {
                        ArouterUtils.build("/voice/room")
                                .navigation();
                    }
                    // Called after navigation is requested, with the server room id rather than
                    // the chat room id.
                    ChatRoomMessageObserver.getInstance().updateRoomStatueForIM(roomId);
                }

                @Override
                public void onFailed(int i) {
                    LogUtils.e("云信SDK加入聊天室失败 - 错误码: " + i);
                    LogUtils.e("当前参数 - roomId: " + roomId + ", yunxinRoomId: " + ChatRoomMessageObserver.getInstance().yunxinRoomId);
                    
                    // SDK code 404 gets its own toast; any other code is placed into the generic
                    // failure message.
                    if (i == 404) {
                        LogUtils.e("云信聊天室不存在！请检查：");
                        LogUtils.e("1. 服务器返回的yunxinId是否正确: " + roomYunXinChat);
                        LogUtils.e("2. 该聊天室是否已在云信后台创建");
                        ToastUtils.showToast(mContext.getString(R.string.toast_chatroom_not_exist));
                    } else {
                        ToastUtils.showToast(mContext.getString(R.string.toast_join_chatroom_failed, i));
                    }
                }

                @Override
                public void onException(Throwable throwable) {
                    LogUtils.e("加入聊天室错误：" + throwable.getMessage());
                    // Exceptions use the same failure text with an empty placeholder instead of a
                    // code.
                    ToastUtils.showToast(mContext.getString(R.string.toast_join_chatroom_failed, ""));
                }
            });
        } else {
            // Login uses the stored user id and its yxtoken. On failure a toast is shown, and
            // loading was already hidden before this point.
            LoginInfo loginInfo = new LoginInfo(UserUtils.getUserId(), UserUtils.getUserTokenInfo().getYxtoken());
            NIMClient.getService(AuthService.class).login(loginInfo).setCallback(new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo loginInfo) {
                    // Retry now that login succeeded; the LOGINED check at the top then takes the
                    // entry branch.
                    joinNewRoom(roomId, roomYunXinChat, swToken);
                }

                @Override
                public void onFailed(int i) {
                    ToastUtils.showToast(mContext.getString(R.string.toast_join_chatroom_failed, i));
                }

                @Override
                public void onException(Throwable throwable) {
                    LogUtils.e("云信登录异常：" + throwable.getMessage());
                    ToastUtils.showToast(mContext.getString(R.string.toast_join_chatroom_failed, ""));
                }
            });
        }
    }

    /**
     * The dialog is rebuilt whenever the Context changes. It is given an 8000 ms timeout, and it
     * can be cancelled only while AddressConfig.IS_ONLINE is false.
     */
    private void showLoading() {
        if (mLoadingDialog == null || mLoadingContext != mContext) {
            mLoadingDialog = new AutoHideLoading(mContext);
            mLoadingContext = mContext;
        }
        // When the dialog is already visible, neither timeout nor cancelability is set again, so a
        // second call leaves the running dialog untouched.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.setTimeOut(CONNECT_TIME_OUT);
            mLoadingDialog.setCancelable(!AddressConfig.IS_ONLINE);
            mLoadingDialog.show();
        }
    }

    /**
     * Does nothing when no loading dialog was ever created; otherwise dismiss is called even if
     * the dialog is already hidden.
     */
    private void hideLoading() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    /**
     * Only hides the loading dialog; the instance, its stored Context and the other dialogs
     * remain.
     */
    public void destroy() {
        hideLoading();
    }

}
