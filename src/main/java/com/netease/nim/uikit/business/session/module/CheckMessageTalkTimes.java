/*
 * Decides, for each outgoing chat message, whether it goes into the recipient's folded list, and
 * keeps some state about the current chat partner in one lazily built shared instance. sendMessage
 * asks the server for the fold status of the sender and recipient pair through getFoldStatus. In
 * that asynchronous callback it writes an isFold remote extension and a push flag into the
 * message. It then hands the message to the container's proxy and reports the proxy's boolean to
 * SendMessageOptCallBack. Afterwards it turns message notification back on for the recipient if it
 * is off. checkRemoteFoldStatus reads the same extension key back from a message map, and
 * checkUserIsUsedFoldMsg tests the local user's level and fold setting.
 */
package com.netease.nim.uikit.business.session.module;

import android.text.TextUtils;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.entity.RefreshFoldStatusBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckMessageTalkTimes {
    /**
     * Shared instance created by the first getInstance call; every caller reads and writes the
     * same partner fields below.
     */
    private static CheckMessageTalkTimes mCheckMessageTalkTimes;
    private final String TAG = CheckMessageTalkTimes.class.getSimpleName();
    /**
     * Written only through setToUserID, which setUserInfo calls with the uid of a fetched
     * UserBean.
     */
    private String toUserID;
    private boolean isAttention;
    private boolean isFollow;
    private String mToUserInfoType = "";
    private int mToUserIsMic = 0;
    private UserBean mAdverseInfo;
    private String toUserName;
    /**
     * Remote-extension key that sendMessage writes and checkRemoteFoldStatus reads; the stored
     * value is the string "true" or "false", never a Boolean.
     */
    public static final String REMOTE_EXT_ISFOLD = "isFold";

    private CheckMessageTalkTimes() {
    }

    /**
     * The null check runs once outside and once inside the class lock, so two threads racing on
     * the first call still create only one instance.
     */
    public static CheckMessageTalkTimes getInstance() {
        LogUtils.e("清空所有消息");
        if (null == mCheckMessageTalkTimes) {
            synchronized (CheckMessageTalkTimes.class) {
                if (null == mCheckMessageTalkTimes) {
                    mCheckMessageTalkTimes = new CheckMessageTalkTimes();
                }
            }
        }
        return mCheckMessageTalkTimes;
    }

    /**
     * Reports success as (true, bean, 200) and any failure as (false, null, 400), whatever code
     * the server returned. An empty uid returns at once without calling the callback, and a null
     * callback is tolerated in both branches.
     */
    public void userInfo(String uid, SimpleCallback<UserBean> callback) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        HttpHelper.getRetrofitApi()
                .userInfo(uid, 0)
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean userBean) {
                        if (callback != null)
                            callback.onResult(true, userBean, 200);
                    }

                    @Override
                    protected void onError(int code, String error) {
                        if (callback != null)
                            callback.onResult(false, null, 400);
                    }
                });
    }

    /**
     * Stores the fetched user's uid as toUserID. On failure the bean is null, so setUserInfo
     * ignores it and the previous toUserID stays.
     */
    public void userInfo(String uid) {
        userInfo(uid, (ok, content, code) -> setUserInfo(content));
    }

    public void setUserInfo(UserBean bean) {// 设置了接收者  的 最新数据
        if (bean != null) {
            setToUserID(bean.getUid());
        }
    }

    /**
     * If any argument is null or empty, the method returns without sending and without calling
     * callBack. Everything after the checks runs later in the fold-status callback, so
     * synchronized covers only the checks and the start of the request, not the send itself.
     */
    public synchronized void sendMessage(String fromUid, String toUid, IMMessage message, Container container,
            SendMessageOptCallBack callBack) {
        if (message == null) {
            return;
        }
        if (container == null) {
            return;
        }
        if (TextUtils.isEmpty(fromUid)) {
            return;
        }
        if (TextUtils.isEmpty(toUid)) {
            return;
        }

        LogUtils.i(TAG, "  sendMessage toUid在 checkUidInOutUserList 外面！");
        // The fold lookup uses the toUid argument, so the fold and push status always belong to
        // the user the message is sent to.
        getFoldStatus(fromUid, toUid, new IFoldStatusCallBack() {
            @Override
            public void isInFoldMsgList(boolean isContains) {
                // Folded case: push is switched off and the extension is set to "true", so the
                // receiving side can detect the fold through checkRemoteFoldStatus.
                if (isContains) {
                    //表示当前用户 已经输进去过了，所以只需直接发消息，并且消息不推送
                    LogUtils.i(TAG, "  checkUidInOutUserList  getFoldStatus 放入折叠消息的！");
                    // An existing config is reused so its other settings survive; only enablePush
                    // changes.
                    CustomMessageConfig config = message.getConfig();
                    CustomMessageConfig customMessageConfig;
                    if (config == null) {
                        customMessageConfig = new CustomMessageConfig();
                    } else {
                        customMessageConfig = config;
                    }
                    LogUtils.i(TAG, "isInFoldMsgList setMessageOprationPushStatus------>:" + false);
                    customMessageConfig.enablePush = false;
                    message.setConfig(customMessageConfig);
                    setMessageRemoteExt(message, REMOTE_EXT_ISFOLD, "true");//设置扩展，说明当前消息是需要折叠的
                    sendMessageForProxy(message, container, callBack);
                } else {
                    LogUtils.i(TAG, "checkUidInOutUserList  getFoldStatus 不进入折叠消息的！");

                    // Not folded: push is explicitly set to true, which overrides any
                    // enablePush=false already on an existing config.
                    setMessageRemoteExt(message, REMOTE_EXT_ISFOLD, "false");//设置扩展，说明当前消息不需要折叠

                    IMMessage newImMessage = setMessageOprationPushStatus(message, true);
                    sendMessageForProxy(newImMessage, container, callBack);
                }
                //在发送消息之后，去做判断 用户收不收的到推送

                //确保  下一条消息能够推送

                if (!NIMClient.getService(FriendService.class).isNeedMessageNotify(toUid)) {
                    // Reached after either branch has handed off the message, whatever the proxy
                    // returned, and only when FriendService reports notification off for toUid.
                    setMessageNotify(toUid, true);
                }
            }
        });
    }

    /**
     * 设置好友消息免打扰 状态
     */
    private void setMessageNotify(String toUid, boolean isCanNotifier) {
        // The change completes asynchronously. Only success posts RefreshFoldStatusBean so
        // listeners can reload fold state; failure and exception are only logged.
        NIMClient.getService(FriendService.class).setMessageNotify(toUid,
                isCanNotifier).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtils.d("设置免打扰成功");
                EventBus.getDefault().post(new RefreshFoldStatusBean());
            }

            @Override
            public void onFailed(int code) {
                LogUtils.d("设置免打扰失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.d("设置免打扰异常" + exception);
            }
        });
    }

    private void sendMessageForProxy(IMMessage message, Container container, SendMessageOptCallBack callBack) {
        // callBack is called without a null check, so callers must pass one; it receives exactly
        // the proxy's return value.
        boolean isProxy = container.proxy.sendMessage(message);
        if (isProxy) {///代理成功者
            callBack.isSendResult(true);
        } else {///代理者失败者
            callBack.isSendResult(false);
        }
    }

    /**
     * 给此消息 设置 消息 配置，
     */
    private IMMessage setMessageOprationPushStatus(IMMessage message, boolean isCanPush) {
        // Changes and returns the same message instance. A missing config is replaced by a new
        // CustomMessageConfig so that enablePush can be set.
        if (message == null) {
            return null;
        }
        //设置消息 是否需要推送
        CustomMessageConfig config = message.getConfig();
        CustomMessageConfig customMessageConfig;
        if (config == null) {
            customMessageConfig = new CustomMessageConfig();
        } else {
            customMessageConfig = config;
        }
        LogUtils.i(TAG, "setMessageOprationPushStatus:" + isCanPush);
        customMessageConfig.enablePush = isCanPush;
        message.setConfig(customMessageConfig);
        return message;
    }

    private void setMessageRemoteExt(IMMessage message, String key, String Value) {
        // Adds the key to the message's existing extension map and keeps its other entries. When
        // there is no map, a new HashMap is made, which is why the map is set back on the message.
        Map<String, Object> newExt = message.getRemoteExtension();
        if (newExt == null) {
            newExt = new HashMap<>();

        }
        newExt.put(key, Value);
        message.setRemoteExtension(newExt);
    }

    public void setToUserID(String uid) {
        toUserID = uid;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean isAttention) {
        this.isAttention = isAttention;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        this.isFollow = follow;
    }

    public String getmToUserInfoType() {
        return mToUserInfoType;
    }

    public void setmToUserInfoType(String mToUserInfoType) {
        this.mToUserInfoType = mToUserInfoType;
    }

    public int getmToUserIsMic() {
        return mToUserIsMic;
    }

    public void setmToUserIsMic(int mToUserIsMic) {
        this.mToUserIsMic = mToUserIsMic;
    }

    public UserBean getmAdverseInfo() {
        return mAdverseInfo;
    }

    public void setmAdverseInfo(UserBean mAdverseInfo) {
        this.mAdverseInfo = mAdverseInfo;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    /**
     * Both uids must be non-empty decimal strings. Empty ones return without calling callBack, and
     * a value such as "abc" makes Integer.parseInt throw before any request is made.
     */
    public void getFoldStatus(String fromUid, String toUid, IFoldStatusCallBack callBack) {
        if (TextUtils.isEmpty(fromUid)) {
            return;
        }
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        int myUid = Integer.parseInt(fromUid);
        int relationId = Integer.parseInt(toUid);
        HttpHelper.getRetrofitApi()
                .getFoldStatus(myUid, relationId)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String str) {
                        if (callBack != null) {
                            // A null or empty body counts as folded, as does exactly "true";
                            // "false", "TRUE" or any other text counts as not folded.
                            callBack.isInFoldMsgList(TextUtils.isEmpty(str) || str.equals("true"));
                        }
                    }

                    @Override
                    protected void onError(int code, String error) {
                        // On error only a toast is shown and callBack is not called, so
                        // sendMessage sends nothing on that attempt.
                        ToastUtils.showToast(error);
                    }
                });
    }

    interface IFoldStatusCallBack {
        void isInFoldMsgList(boolean isInFold);/////true是 在 折叠消息列表中
    }

    public interface SendMessageOptCallBack {
        void isSendResult(boolean isSuccess);
    }

    /**
     * Returns true only when the local profile exists, its level is at least the fold threshold,
     * and its fold status is 1. For example, level 3 with threshold 5 gives false, while level 5
     * with threshold 5 and fold status 1 gives true.
     */
    public boolean checkUserIsUsedFoldMsg() {
        if (UserUtils.getUserBaseInfo() == null) {
            return false;
        }
        if (UserUtils.getUserBaseInfo().getLevel() < UserUtils.getUserBaseInfo().getIsNeedFoldLevel()) {
            return false;
        }
        if (UserUtils.getUserBaseInfo().getFoldStatus() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Because "true".equals is used, only the string "true" matches; a Boolean true, "TRUE", a
     * missing key or a null map all give false.
     */
    public boolean checkRemoteFoldStatus(Map<String, Object> stringObjectMap) {
        if (stringObjectMap != null) {
            if (stringObjectMap.containsKey(REMOTE_EXT_ISFOLD)) {
                //只需要判断当前折叠放置的字段 是否是 需要折叠 true/false
                if ("true".equals(stringObjectMap.get(REMOTE_EXT_ISFOLD))) {
                    return true;
                }
            }
        }
        return false;
    }
}
