/*
 * Keeps the live state of one voice chat room in a single shared object, and turns incoming events
 * into state changes and UI calls. The state covers mic seats, permissions, music and mic flags,
 * and three capped screen-message lists. Batches of NetEase IM chat-room messages arrive in
 * onEvent, which keeps only this room's messages and dispatches each one by subtype. Each handler
 * parses the attachment JSON into a BaseIMMessage, updates the shared state, appends screen lines
 * through addRoomMsg, and notifies roomView when one is attached. The object also takes Agora RTC
 * callbacks for role changes, token expiry, speaker volume and music playback. onEvent reads
 * yunxinRoomId and most seat handlers need microInfos filled by initRoomData, so both come first;
 * quitRoom tears everything down and resets the singleton.
 */
package com.selnotor.live.stub.controller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.CollectionUtils;
import com.valletro.fq.core.utils.JsonConverter;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.client.agora.AgoraClient;
import com.selnotor.live.stub.client.agora.IAgoraEventHandler;
import com.selnotor.live.stub.contact.RoomChatType;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.entity.room.BaseIMMessage;
import com.selnotor.live.stub.entity.room.BroadCastGiftBean;
import com.selnotor.live.stub.entity.room.HeartValueUpdataMsg;
import com.selnotor.live.stub.entity.room.MicCountDownBean;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.room.ReceiveGiftBean;
import com.selnotor.live.stub.entity.room.ReciveGiftUser;
import com.selnotor.live.stub.entity.room.RoomBaseInfoUpdateBean;
import com.selnotor.live.stub.entity.room.RoomDataModel;
import com.selnotor.live.stub.entity.room.RoomDownMicUsers;
import com.selnotor.live.stub.entity.room.RoomFirstRechargeBean;
import com.selnotor.live.stub.entity.room.RoomManagerMessageBean;
import com.selnotor.live.stub.entity.room.RoomMessageBean;
import com.selnotor.live.stub.entity.room.RoomMsg;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.entity.room.RoomUserStatusBean;
import com.selnotor.live.stub.entity.room.UpDataRoomUserInfoBean;
import com.selnotor.live.stub.entity.socket.receive.DownMicroMsg;
import com.selnotor.live.stub.enums.RoomBottomMenuPermission;
import com.selnotor.live.stub.enums.RoomMicMenuEnum;
import com.selnotor.live.stub.enums.RoomPermissionEnum;
import com.selnotor.live.stub.enums.RoomScreenMsgType;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.UserUtils;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import rx.Subscription;

/**
 * 聊天室消息监听
 */
public class ChatRoomMessageObserver extends IAgoraEventHandler implements Observer<List<ChatRoomMessage>> {

    /**
     * Cap on each screen-message list. Once a list grows past it, addRoomMsg trims the list back
     * to its newest 100 entries.
     */
    public static final int DEFAULT_MSG_MAX_NUM = 200;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     * quitRoom sets it back to null, so the next getInstance call starts from empty state.
     */
    private static volatile ChatRoomMessageObserver instance;
    /**
     * UI target for every notification. It is null while no room screen is attached, for example
     * after onMiniRoom. Each call site checks it, so state still updates while the room is
     * minimized, but view-only events are lost in that time.
     */
    private IChatRoomView.IRoomView roomView = null;
    /**
     * 私聊消息监听
     */
    public final Observer<List<IMMessage>> messageReceiverObserver = messages -> {
        if (null != messages) {
            List<IMMessage> received = new ArrayList<>();
            for (IMMessage message : messages) {
                if (!TextUtils.isEmpty(message.getSessionId()) && !message.getFromAccount().equals(UserUtils.getUserId())) { //不处理自己发的私聊消息
                    received.add(message);
                }
            }
            if (roomView != null && !received.isEmpty()) {
                roomView.onPrivateChat(received);
            }
        }
    };
    /**
     * IM chat room id. onEvent drops every message whose session id differs from it, and quitRoom
     * uses it to exit the room and unregister the status observer.
     */
    public String yunxinRoomId;
    /**
     * Seeded by initRoomData with one bottom-menu type and two mic-menu types. Because it is a
     * Set, adding the same type again leaves one entry.
     */
    public Set<Integer> roomPermission = new HashSet<>();//房间权限
    /**
     * Mic seats, each carrying its own index. Lookups go through getMicroInfoById, which matches
     * that index field. upMic also uses the index as a list position, which works because
     * initRoomData adds seat i at position i.
     */
    public List<MicroBean> microInfos = new ArrayList<>();     // 麦位信息
    public boolean isMute;
    /**
     * True while the user's own mic is closed. When a mic ban is lifted, isMuteMic unmutes local
     * audio only if this is false. downMic and onClientRoleChanged set it back to true.
     */
    public boolean closedMic = true;
    /**
     * Mirrors the mixing state reported to onAudioMixingStateChanged. It is cleared when the user
     * leaves the mic or has their mic banned, and auto-advance to the next track requires it to be
     * true.
     */
    public boolean isPlayMusic = false;
    /**
     * FIFO of record ids taken from full-mic gift messages. This class only offers to it; entries
     * stay until another reader polls them.
     */
    public Queue<Integer> giftAllMic = new LinkedList<>();
    /**
     * Room data. Several handlers return early or skip their updates when it is null, and quitRoom
     * tears down IM and Agora only when it is set.
     */
    public RoomDataModel mRoomBean;
    /**
     * Every screen line, whatever its classify value. mMsgsChat gets only classify 1 lines and
     * mMsgsGift only classify 2 lines.
     */
    public List<RoomScreenMsgModel> mMsgs = new ArrayList<>();
    public List<RoomScreenMsgModel> mMsgsChat = new ArrayList<>();
    public List<RoomScreenMsgModel> mMsgsGift = new ArrayList<>();
    public RoomChatType mMsgClassify = RoomChatType.allMsg;//消息分类
    public boolean isIsCloseSvga;
    public String swToken;
    public String roomId;
    /**
     * Stored by setSubscription and cancelled in quitRoom if it is still active.
     */
    private Subscription mSubscription;

    /**
     * Private so that instances are obtained only through getInstance.
     */
    private ChatRoomMessageObserver() {
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads from both creating one.
     */
    public static ChatRoomMessageObserver getInstance() {
        if (instance == null) {
            synchronized (ChatRoomMessageObserver.class) {
                if (instance == null) {
                    instance = new ChatRoomMessageObserver();
                }
            }
        }
        return instance;
    }

    /**
     * 参数封装
     */
    public void initRoomData(int count) {
        roomPermission.add(RoomBottomMenuPermission.MUTE.getType());
        roomPermission.add(RoomMicMenuEnum.General.getType());
        roomPermission.add(RoomMicMenuEnum.Boss.getType());
        if (count == 1) {
            for (int i = 0; i < count; i++) {
                MicroBean info = new MicroBean();
                info.setIndex(i);
                microInfos.add(info);
            }
        } else {
            for (int i = 0; i < count; i++) {
                MicroBean info = new MicroBean();
                info.setIndex(i);
                microInfos.add(info);
            }
        }


    }


    /**
     * @param roomView 网聊房View
     */
    public void setRoomView(final IChatRoomView.IRoomView roomView) {
        this.roomView = roomView;
    }

    /**
     * Handles each message on its own. A message is skipped when its session id is not this room's
     * or its attachment is empty. Otherwise its subtype chooses the handler that parses the
     * attachment.
     */
    @Override
    public void onEvent(List<ChatRoomMessage> messages) {
        LogUtils.d("收到消息size=" + messages.size());
        for (ChatRoomMessage message : messages) {

            // A per-message try block, so a parse error or a missing field in one message is
            // logged with the room id and raw attachment, and the rest of the batch still runs.
            try {
                String attachStr = message.getAttachStr();
                int subtype = message.getSubtype();
                LogUtils.d("云信房间ID" + message.getSessionId() + "\n" + "IMMessage: " + attachStr);

                if (!yunxinRoomId.equals(message.getSessionId())) {
                    //不是本房间消息不处理
                    continue;
                }
                if (TextUtils.isEmpty(attachStr)) {
                    LogUtils.e("自定义消息为空");
                    continue;
                }

                /* IM事件监听处理*/
                switch (subtype) {
                    case 1001:   // 用户加入房间
                        userJoinRoom(attachStr);
                        break;
                    case 1002:   // 更新房间实时热度值
                        updateRoomHot(attachStr);
                        break;
                    case 1003:   // 房间信息修改(属性)
                        changeRoomInfo(attachStr);
                        break;
                    case 1004:   // 用户退出房间
                        userQuiteRoom(attachStr);
                        break;
                    case 1601:   // 房间访客数
                        if (roomView != null) {
                            roomView.newVisitor();
                        }
                        break;
                    case 1700:   // 房间首充提醒
                        showRechargeDialog(attachStr);
                        break;

                    // 上麦
                    case 1204:
                        upMic(attachStr);
                        break;
                    // 下麦
                    case 1205:
                        downMic(attachStr);
                        break;
                    // 房间麦位禁言操作通知(属性)
                    case 1104:
                        isMuteMic(attachStr);
                        break;
                    // 房间麦位属性修改
                    case 1103:
                        isLockMic(attachStr);
                        break;
                    // 房间背景修改
                    case 1105:
                        changRoomBg(attachStr);
                        break;
                    // 用户被踢出房间
                    case 1201:
                        tickOutRoom(attachStr);
                        break;
                    // 禁止用户发消息
                    case 1202:
                        noSendScreenMsg(attachStr);
                        break;
                    //  房主/管理员下麦通知(普通用户、非房主/管理员，关闭录音权限)
                    case 1214:
                        updateDownMicUsers(attachStr);
                        break;
                    case 1215:   // 经典用户切换房间
                        userQuiteRoom(attachStr);
                        break;
                    case 1100:   // 房间关闭
                        CloseRoom(attachStr);
                        break;
                    case 1101:   // 房间属性修改
                        isLockRoom(attachStr);
                        break;
                    case 1102:    // 房间公屏聊天窗口属性修改(属性)
                        closeScreenMsg(attachStr);
                        break;

                    // 麦位表情
                    case 1213:
                        multiEmoji(attachStr);
                        break;
                    // 心动值更新
                    case 1206:
                        micLikedNumber(attachStr);
                        break;
                    case 1212:   // 更新房间全麦礼物
                        updateGiftAllMic(attachStr);
                        break;
                    //麦位倒计时
                    case 1207:
                        micClockTime(attachStr);
                        break;
                    case 1208:   // 用户消息
                        userScreenMsg(attachStr);
                        break;
                    //房主修改个人信息
                    case 1209:
                        updateUserInfo(attachStr);
                        break;
                    //房间用户贡献值排名前三
                    case 1210:   // 房间贡献值排行
                        topThreeInfo(attachStr);
                        break;
                    case 1211:   // 用户、房主、管理员 房间权限及切换
                        if (roomView != null) {
                            roomView.updatePermission();
                        }
                        break;
                    case 1203:
                        roomManagerChange(attachStr);
                        break;
                    //房间内打赏
                    case 1300:
                        giftMsg(attachStr);
                        break;
                    //房间内全服广播(魔法表情、甜蜜告白、大跑车、水晶棺、音乐、全服福袋、全服头条专用)
                    case 1301:
                    case 1302:
                    case 1303:
                        // Passes the subtype along so that broadCast can stamp it into the bean,
                        // which lets the view tell the three broadcast kinds apart.
                        broadCast(attachStr, message.getSubtype());
                        break;
                    //开宝箱
                    case 1500:
                        openBoxMsg(attachStr);
                        break;
                    default:
                        LogUtils.e("未知消息");

                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("消息解析异常 - roomId: " + roomId + ", message: " + message.getAttachStr() + ", error: " + e.getMessage());
            }
        }
    }

    /**
     * 房主或管理员下麦后对麦上人员通知
     */
    private void updateDownMicUsers(String attachStr) {
        BaseIMMessage<RoomDownMicUsers> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomDownMicUsers>>() {
        }.getType());
        if (roomView != null) {
            roomView.updateDownMicUsers(data.data);
        }
    }

    /**
     * 用户退出房间
     */
    private void userQuiteRoom(String attachStr) {
        BaseIMMessage<RoomUserBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserBean>>() {
        }.getType());
        if (roomView != null) {
            roomView.userQuitRoom(data.data);
        }
    }

    /**
     * 房间全麦礼物效果
     */
    private void updateGiftAllMic(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());
        giftAllMic.offer(data.data.recordId);
        if (roomView != null) {
            roomView.onAllMicGiftUpdate();
        }
    }

    /**
     * 热度更新
     */
    private void updateRoomHot(String attachStr) {
        BaseIMMessage<RoomBaseInfoUpdateBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomBaseInfoUpdateBean>>() {
        }.getType());
        if (roomView != null) {
            roomView.onRoomHotUpdate(data.data.hotValueStr);
        }
    }

    /**
     * 首充礼包
     */
    private void showRechargeDialog(String attachStr) {
        BaseIMMessage<RoomFirstRechargeBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomFirstRechargeBean>>() {
        }.getType());
        if (roomView != null) {
            roomView.onRoomFirstRecharge(data.data.bannerType);
        }
    }

    /**
     * 排行榜
     */
    private void topThreeInfo(String attachStr) {
        BaseIMMessage<RoomBaseInfoUpdateBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomBaseInfoUpdateBean>>() {
        }.getType());
        if (roomView != null) {
            roomView.initTopThree(data.data.roomTopThreeList);
        }
    }

    /**
     * 房间管理员变更
     */
    private void roomManagerChange(String attachStr) {
        BaseIMMessage<RoomManagerMessageBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomManagerMessageBean>>() {
        }.getType());
        if (TextUtils.equals(UserUtils.getUserBaseInfo().getUid(), data.data.userId) && mRoomBean != null) {
            mRoomBean.setUserIdentity(data.data.status);
        }
        if (data.data.status == RoomPermissionEnum.MANAGER.getType()) {//是管理员才发
            RoomScreenMsgModel msg = new RoomScreenMsgModel();
            msg.classify = 1;
            msg.messageType = RoomScreenMsgType.System;
            RoomUserBean user = new RoomUserBean();
            user.setNickname(data.data.nickname);
            // The nickname rides in the sender info, while the text itself is a fixed string
            // resource.
            msg.fromRoomUserInfo = user;
            msg.type = 1;
            msg.message = AppUtils.getApp().getString(R.string.room_become_admin);
            addRoomMsg(Collections.singletonList(msg));
            if (roomView != null) {
                roomView.roomManagerChange();
            }
        }
    }

    /**
     * 开启宝箱消息
     */
    private void openBoxMsg(String attachStr) {
        BaseIMMessage<BroadCastGiftBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<BroadCastGiftBean>>() {
        }.getType());
        RoomScreenMsgModel msg = new RoomScreenMsgModel();
        msg.type = 1;
        msg.classify = 2;
        msg.messageType = RoomScreenMsgType.Activity;
        msg.message = data.data.contentStr;
        msg.giftUrl = data.data.image;
        RoomUserBean user = new RoomUserBean();
        user.setUserId(data.data.userId);
        msg.fromRoomUserInfo = user;
        if (!TextUtils.isEmpty(data.data.num)) {
            msg.num = Integer.parseInt(data.data.num);
        }
        addRoomMsg(Collections.singletonList(msg));
    }

    /**
     * 全服广播
     */
    private void broadCast(String attachStr, int type) {
        BaseIMMessage<BroadCastGiftBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<BroadCastGiftBean>>() {
        }.getType());
        if (roomView != null) {
            data.data.type = type;
            roomView.onBroadCast(data.data);
        }
    }

    /**
     * 房主修改用户信息
     */
    private void updateUserInfo(String attachStr) {
        BaseIMMessage<UpDataRoomUserInfoBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<UpDataRoomUserInfoBean>>() {
        }.getType());
        if (TextUtils.equals(data.data.userId, UserUtils.getUserId())) {//如果是自己
            UserUtils.getUserBaseInfo().setAvatar(data.data.avatar);
            UserUtils.getUserBaseInfo().setNickname(data.data.userName);
            UserUtils.getUserBaseInfo().setLevelIcon(data.data.levelIcon);
            UserUtils.getUserBaseInfo().setLevel(data.data.level);
            UserUtils.getUserBaseInfo().setDuke(data.data.duke);
            UserUtils.getUserBaseInfo().setDukeIcon(data.data.dukeIcon);
            UserUtils.getUserBaseInfo().setColorNickNameType(data.data.colorNickNameType);
            UserUtils.getUserBaseInfo().setColorNickNameString(data.data.colorNickNameString);
            mRoomBean.setUserLevelFontColor(data.data.levelFontColor);
        }
        // The seat update sits inside the view check, so while minimized the seat keeps its old
        // avatar and name even though the user's own cache has changed.
        if (!CollectionUtils.isEmpty(microInfos)) {
            MicroBean info = getMicroInfoByUid(data.data.userId);
            if (roomView != null && info != null && info.getMicUserInfo() != null) {
                info.getMicUserInfo().setAvatar(data.data.avatar);
                info.getMicUserInfo().setNickname(data.data.userName);
                info.getMicUserInfo().setAvaterUrl(data.data.avaterUrl);
                info.getMicUserInfo().setColor(data.data.color);
                roomView.onUpDataMicro(info);
            }
        }
    }

    /**
     * 房间背景改变
     */
    private void changRoomBg(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());
        if (mRoomBean != null) {
            mRoomBean.setBackgroundImage(data.data.url);
        }

        if (roomView != null) {
            roomView.roomBg(data.data.url);
        }
    }

    /**
     * 房间信息修改(属性)
     */
    private void changeRoomInfo(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());
        //安全起见
        if (mRoomBean == null) {
            return;
        }
        if (mRoomBean != null) {
            mRoomBean.setName(data.data.name);
            mRoomBean.setWelcomes(data.data.welcomes);
            mRoomBean.setDesc(data.data.desc);
        }
        if (roomView != null) {
            roomView.roomNameChanged(data.data);
        }
    }

    /**
     * 房间送礼
     */
    private void giftMsg(String attachStr) {
        BaseIMMessage<ReceiveGiftBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<ReceiveGiftBean>>() {
        }.getType());
        for (ReciveGiftUser bean : data.data.getToUserInfoList()) {
            RoomScreenMsgModel msg = new RoomScreenMsgModel();
            msg.type = 1;
            msg.classify = 2;   // 礼物消息
            msg.messageType = RoomScreenMsgType.Gift;
            RoomUserBean userFrom = new RoomUserBean();
            RoomUserBean userTo = new RoomUserBean();
            userFrom.setUserId(data.data.getFromUserId());
            userFrom.setNickname(data.data.getFromUserNickname());
            userFrom.setPrettyIcon(data.data.getFromUserPrettyIcon());
            userFrom.setDukeIcon(data.data.getFromUserDukeIcon());
            msg.fromRoomUserInfo = userFrom;
            userTo.setUserId(bean.getToUserId());
            userTo.setNickname(bean.getToUserNickname());
            msg.toRoomUserInfo = userTo;
            msg.giftUrl = data.data.getGiftImage();
            msg.count = data.data.getNum();
            msg.giftName = data.data.getGiftName();
            addRoomMsg(Collections.singletonList(msg));
        }
        if (roomView != null) {
            roomView.onReceiveGift(data.data);
        }
    }

    /**
     * 房间关闭
     */
    private void CloseRoom(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());
        if (roomView != null) {
            AgoraClient.create().stopAudioMixing();
            mRoomBean.setClose(data.data.switchStatus);
            roomView.onKillRoom();
        }
    }

    /**
     * 禁止用户发消息
     */
    private void noSendScreenMsg(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());
        if (mRoomBean == null) {
            return;
        }
        if (data.data.userId.equals(UserUtils.getUserBaseInfo().getUid())) {  //禁言作用于个人
            // The initial value is overwritten on both branches below; only the status decides
            // which string is shown.
            int s = R.string.room_muted;

            if (data.data.status == 1) {
                s = R.string.room_muted;
            } else {
                s = R.string.room_unmuted;
            }
            ToastUtils.showToast(AppUtils.getApp().getString(s));
            mRoomBean.setDisableMsg(data.data.status);
        }

    }

    /**
     * 踢出房间
     */
    private void tickOutRoom(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());
        if (TextUtils.equals(data.data.userId, UserUtils.getUserId())) {//如果是自己
            if (roomView != null) {
                roomView.onKickRoom(data.data.toUserId);
            } else {
                quitRoom();
            }
        }
    }

    /**
     * 麦位心动值更新
     */
    private void micLikedNumber(String attachStr) {
        BaseIMMessage<List<HeartValueUpdataMsg>> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<List<HeartValueUpdataMsg>>>() {
        }.getType());
        if (data.data == null || data.data.size() == 0 || microInfos.size() == 0) {
            return;
        }
        for (int i = 0; i < data.data.size(); i++) {
            MicroBean info = getMicroInfoById(data.data.get(i).micIndex);
            if (info != null) {
                info.setCardiacVal(data.data.get(i).cardiacValue);
                if (roomView != null) {
                    roomView.onMicHeartUpdata(data.data.get(i).micIndex, data.data.get(i).cardiacValue);
                }
            }
        }
    }

    /**
     * 麦位倒计时
     */
    private void micClockTime(String attachStr) {
        BaseIMMessage<MicCountDownBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<MicCountDownBean>>() {
        }.getType());
        if (microInfos.size() > 0) {
            MicCountDownBean time = data.data;
            MicroBean info = getMicroInfoById(time.micIndex);
            if (info != null) {
                info.setCountDownEndTime(time.endTime);
                info.setCountDownTimes(time.times);
                LogUtils.d("麦位倒计时：" + "endTime " + time.endTime + "  times: " + time.times);
                if (roomView != null) {
                    roomView.onCountDown(info);
                }
            }
        }
    }

    /**
     * 用户入驻房间
     */
    private void userJoinRoom(String attachStr) {
        BaseIMMessage<RoomUserBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserBean>>() {
        }.getType());
        if (data.data == null) {
            return;
        }
        RoomUserBean room = data.data;
        RoomScreenMsgModel msg = new RoomScreenMsgModel();
        msg.type = 4;
        msg.message = AppUtils.getApp().getString(R.string.room_enter_message);
        msg.fromRoomUserInfo = room;
        addRoomMsg(Collections.singletonList(msg));
        if (roomView != null) {
            roomView.onEnterDuke(room);
        }

    }

    /**
     * 用户上麦
     */
    private void upMic(String attachStr) {
        BaseIMMessage<RoomUserBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserBean>>() {
        }.getType());
        if (microInfos.size() > 0) {
            RoomUserBean userBean = data.data;
            if (microInfos.size() > userBean.getIndex()) {
                MicroBean info = getMicroInfoById(userBean.getIndex());
                info.setMicUserInfo(userBean);
                microInfos.set(userBean.getIndex(), info);
                // When the user who just took the seat is the current user, the view is told about
                // the role change before it draws the seat.
                if (TextUtils.equals(info.getMicUserInfo().getUserId(), UserUtils.getUserBaseInfo().getUid())) {
                    if (roomView != null) {
                        roomView.onClientRoleChanged(2, 1, 0);
                    }
                }
                RoomScreenMsgModel msg = new RoomScreenMsgModel();
                msg.classify = 2;
                msg.type = 5;
                msg.messageType = RoomScreenMsgType.General;
                msg.fromRoomUserInfo = data.data;
                addRoomMsg(Collections.singletonList(msg));
                if (roomView != null) {
                    roomView.onUpMicro(info);
                }
            }
        }
    }

    /**
     * 用户下麦
     */
    private void downMic(String attachStr) {
        BaseIMMessage<DownMicroMsg> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<DownMicroMsg>>() {
        }.getType());
        if (microInfos.size() > 0) {
            DownMicroMsg downMicroMsg = data.data;
            MicroBean info = getMicroInfoById(downMicroMsg.getIndex());
            if (info != null) {
                info.setGiftPanelSelected(false);
                info.setMicUserInfo(null);
            }
            if (TextUtils.equals(downMicroMsg.getUserId(), UserUtils.getUserId())) {//如果是自己
                // Switches to audience before muting and before the view update, so the RTC role
                // already matches the empty seat when the UI redraws.
                AgoraClient.create().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
                AgoraClient.create().muteLocalAudioStream(true);
                if (roomView != null) {
                    roomView.onClientRoleChanged(1, 2, 0);
                }
                isPlayMusic = false;
                MusicController.getInstance().stopAudioMixing();
                closedMic = true;
            }
            if (roomView != null) {
                roomView.onDownMicro(downMicroMsg);
            }
        }
    }

    /**
     * 房间标记更改:锁房间（公共的）
     */
    private void isLockRoom(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());
        if (mRoomBean != null) {
            mRoomBean.setLock(data.data.switchStatus);

            RoomScreenMsgModel msg = new RoomScreenMsgModel();
            msg.classify = 1;
            msg.type = 1;
            msg.messageType = RoomScreenMsgType.System;
            msg.message = data.data.switchStatus == 1 ? AppUtils.getApp().getString(R.string.room_locked) : AppUtils.getApp().getString(R.string.room_unlocked);
            RoomUserBean fromUserInfo = new RoomUserBean();
            fromUserInfo.setUserId("-3");
            msg.fromRoomUserInfo = fromUserInfo;
            addRoomMsg(Collections.singletonList(msg));
            if (roomView != null) {
                roomView.onRoomLock(data.data.switchStatus == 1);
            }
        }
    }

    /**
     * 锁麦
     */
    private void isLockMic(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());

        if (microInfos.size() > 0) {
            RoomUserStatusBean statusBean = data.data;
            MicroBean info = getMicroInfoById(statusBean.micIndex);
            if (info != null) {
                info.setLock(statusBean.switchStatus);
                if (roomView != null) {
                    roomView.onLockMicro(info);
                }
            }
        }
    }

    /**
     * 禁麦
     */
    private void isMuteMic(String attachStr) {
        BaseIMMessage<RoomUserStatusBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomUserStatusBean>>() {
        }.getType());

        if (microInfos.size() > 0) {
            RoomUserStatusBean statusBean = data.data;
            MicroBean info = getMicroInfoById(statusBean.micIndex);
            if (info != null) {
                boolean meToUp = false;
                if (info.getMicUserInfo() != null && TextUtils.equals(info.getMicUserInfo().getUserId(), UserUtils.getUserBaseInfo().getUid())) {
                    meToUp = true;
                }
                info.setDisableMic(statusBean.switchStatus);
                if (meToUp) {   //如果是自己
                    if (statusBean.switchStatus == 1) {
                        isPlayMusic = false;
                        AgoraClient.create().muteLocalAudioStream(true);
                        AgoraClient.create().stopAudioMixing();
                    } else {
                        if (!closedMic) {
                            AgoraClient.create().muteLocalAudioStream(false);
                        }
                    }
                }
            }

            // Sent whenever seats exist, even if no seat matched the index, so the view always
            // learns the new ban state.
            if (roomView != null) {
                roomView.onForbiddenMicro(statusBean.micIndex, statusBean.switchStatus == 1);
            }
        }
    }


    /**
     * 房间公屏聊天窗口属性修改(属性)
     */
    private void closeScreenMsg(String attachStr) {
        BaseIMMessage<RoomMsg> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomMsg>>() {
        }.getType());
        if (mRoomBean != null) {
            RoomMsg roomMsg = data.data;
            RoomScreenMsgModel msg = new RoomScreenMsgModel();
            msg.classify = 1;
            msg.messageType = RoomScreenMsgType.System;
            msg.type = 1;
            msg.message = roomMsg.switchStatus == 1 ?
                    AppUtils.getApp().getString(R.string.room_public_chat_closed)
                    : AppUtils.getApp().getString(R.string.room_public_chat_opened);
            RoomUserBean fromUserInfo = new RoomUserBean();
            fromUserInfo.setUserId("-3");
            msg.fromRoomUserInfo = fromUserInfo;
            if (roomMsg.switchStatus == 1) { //  关闭聊天
                if (roomView != null) {
                    roomView.onCleanMsg();
                }
                mMsgs.clear();
                mMsgsChat.clear();
                mMsgsGift.clear();
                addRoomMsg(Collections.singletonList(msg));
                mRoomBean.setScreenSwitchStatus(roomMsg.switchStatus);
            } else {    //  开启聊天
                mRoomBean.setScreenSwitchStatus(roomMsg.switchStatus);
                addRoomMsg(Collections.singletonList(msg));
            }
        }
    }

    /**
     * 麦位表情
     */
    public void multiEmoji(String attachStr) {
        BaseIMMessage<RoomMessageBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomMessageBean>>() {
        }.getType());
        RoomScreenMsgModel msg = new RoomScreenMsgModel();
        msg.type = 0; //用于区分自定义 通用消息
        msg.classify = 1;
        msg.messageType = RoomScreenMsgType.General;
        msg.resourceList = data.data.resourceList;
        msg.message = data.data.resultStr;
        msg.fromRoomUserInfo = data.data.userInfo;
        addRoomMsg(Collections.singletonList(msg));
    }

    /**
     * 用户消息处理
     */
    public void userScreenMsg(String attachStr) {
        BaseIMMessage<RoomMessageBean> data = JsonConverter.getGson().fromJson(attachStr, new TypeToken<BaseIMMessage<RoomMessageBean>>() {
        }.getType());
        if (microInfos.size() > 0) {
            switch (data.data.type) {
                case 0: {
                    /* 通用消息  Msg包含贴图消息*/
                    RoomScreenMsgModel msg = new RoomScreenMsgModel();
                    msg.type = 0; //用于区分自定义 通用消息
                    msg.classify = 1;
                    msg.fromRoomUserInfo = data.data.userInfo;
                    msg.message = data.data.msg;
                    addRoomMsg(Collections.singletonList(msg));
                }
                break;
                case 1: {
                    /* 动态表情 */
                    if (roomView != null && microInfos.size() > 0) {
                        roomView.onShowEmoJi(data.data.index, data.data.resource);
                    }
                }
                break;
                case 2: {
                    /* 表情包消息 */
                    if (microInfos.size() > 0) {
                        if (roomView != null) {
                            roomView.onEmoJiResult(data.data.index, data.data.resource);
                        }
                        RoomScreenMsgModel msg = new RoomScreenMsgModel();
                        msg.type = 0;
                        msg.messageType = RoomScreenMsgType.General;
                        msg.classify = 1;
                        msg.giftUrl = data.data.resource;
                        msg.message = data.data.resultStr;
                        msg.fromRoomUserInfo = data.data.userInfo;
                        addRoomMsg(Collections.singletonList(msg));
                        // Clears the seat emoji by sending a null resource after the given
                        // seconds, for example 3 gives 3000 ms. The long multiply avoids int
                        // overflow, and the view is checked again when the task runs because it
                        // may have detached.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (roomView != null) {
                                roomView.onEmoJiResult(data.data.index, null);
                            }
                        }, data.data.seconds * 1000L);
                    }
                }
                break;
                case 3: {
                    /* 私聊消息  */
                    if (isOnMicro(data.data.userInfo.getUserId())) {//麦上的人
                        if (roomView != null) {
                            roomView.onHyphenateMessage(data.data);
                        }
                    } else {// @的消息仅展现在公屏上
                        RoomScreenMsgModel msg = new RoomScreenMsgModel();
                        msg.type = 0; //用于区分自定义 通用消息
                        msg.classify = 1;
                        msg.messageType = RoomScreenMsgType.General;
                        msg.giftUrl = data.data.resource;
                        msg.fromRoomUserInfo = data.data.userInfo;
                        addRoomMsg(Collections.singletonList(msg));
                    }
                }
                default:
                    break;
            }
        }
    }

    /**
     * 注册声网回调并加入频道
     */
    public void initAgoraEngineAndJoinChannel(String channelName, String token) {
        if (TextUtils.isEmpty(channelName) || UserUtils.getUserBaseInfo() == null) {
            return;
        }
        AgoraClient.create().addAgoraEventHandler(this);
        AgoraClient.create().joinChannel(token, channelName, "", Integer.parseInt(UserUtils.getUserId()));
    }

    /**
     * On becoming a broadcaster the local stream starts muted and closedMic is set, so the user
     * has to open the mic explicitly.
     */
    @Override
    public void onClientRoleChanged(int oldRole, int newRole) {
        if (newRole == Constants.CLIENT_ROLE_BROADCASTER) {
            AgoraClient.create().muteLocalAudioStream(true);
            closedMic = true;
        }
    }

    /**
     * 切换角色失败时重新设置角色
     */
    @Override
    public void onClientRoleChangeFailed(int reason, int currentRole) {
        if (currentRole == Constants.CLIENT_ROLE_BROADCASTER) {
            AgoraClient.create().setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        } else {
            AgoraClient.create().setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        }
        LogUtils.e("切换角色失败，当前角色: " + currentRole);
    }

    /**
     * token即将过期时重新获取并更新
     */
    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        HttpHelper.getRetrofitApi().getAgoralIOToken()
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String t) {
                        AgoraClient.create().renewToken(t);
                    }

                    @Override
                    protected void onError(int errorCode, String error) {

                    }
                });
    }

    /**
     * Only delegates to the parent handler.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        super.onUserOffline(uid, reason);
    }

    /**
     * 通过该方法监听谁正在说话
     */
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        List<String> talker = new ArrayList<>();
        for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
            if (speaker.volume != 0) {
                if (speaker.uid == 0) {
                    talker.add(UserUtils.getUserBaseInfo().getUid());
                } else {
                    talker.add(String.valueOf(speaker.uid));
                }

                if (roomView != null) {
                    roomView.onAudioVolumeIndication(talker);
                }
            }
        }
    }

    /**
     * 通过该方法监听背景音乐状态
     */
    @Override
    public void onAudioMixingStateChanged(int state, int reason) {
        //播放结束 播放下一首
        if (state == 713) {
            if (reason == 723) {
                if (isPlayMusic && isOnMicro(UserUtils.getUserBaseInfo().getUid())) {
                    MusicController.getInstance().toNextAudioMixing();
                }
            }
        }
        // Flags music as playing only for state 710. States 711, 713 and 714 clear the flag, and
        // other states leave it unchanged.
        switch (state) {
            case 714:   // 失败
            case 713:   // 停止
            case 711:   // 暂停
                isPlayMusic = false;
                break;
            case 710:   // 播放中
                isPlayMusic = true;
                break;
        }

        // Reasons 701 and 703 show a toast and skip to the next track, reason 702 only shows a
        // toast, and other reasons are ignored here.
        switch (reason) {
            case 701:
            case 703:
                ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_music_broken_stub));
                MusicController.getInstance().toNextAudioMixing();
                break;
            case 702:
                ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_operation_too_frequent));
                break;
        }
    }

    /**
     * 返回第一个空麦位，没有则返回null
     */
    public MicroBean getEmptyMic() {
        MicroBean micro = null;
        for (MicroBean info : microInfos) {
            if (info.getMicUserInfo() == null) {
                micro = info;
                break;
            }
        }
        return micro;
    }

    /**
     * Builds a type 3 tip with classify 0, so it goes only into the full list, with the sender id
     * fixed to "-7".
     */
    public void notInviteWheatTip() {
        RoomScreenMsgModel msg = new RoomScreenMsgModel();
        msg.type = 3;
        msg.classify = 0;
        RoomUserBean fromUserInfo = new RoomUserBean();
        fromUserInfo.setUserId("-7");
        msg.fromRoomUserInfo = fromUserInfo;
        msg.isOnMp = false;
        addRoomMsg(Collections.singletonList(msg));
    }

    /**
     * A linear scan over seats that hold a user. TextUtils.equals treats two nulls as equal.
     */
    public boolean isOnMicro(String userId) {
        if (!CollectionUtils.isEmpty(microInfos)) {
            for (MicroBean info : microInfos) {
                if (info.getMicUserInfo() != null && TextUtils.equals(info.getMicUserInfo().getUserId(), userId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据mic的ID找到mic
     */
    public MicroBean getMicroInfoById(int micId) {
        if (!CollectionUtils.isEmpty(microInfos)) {
            for (MicroBean info : microInfos) {
                if (info.getIndex() == micId) {
                    return info;
                }
            }
        }
        return null;
    }

    /**
     * 根据uid找到usr所在的mic，这个usr可能不在mic上
     */
    public MicroBean getMicroInfoByUid(String uid) {
        if (!CollectionUtils.isEmpty(microInfos)) {
            for (MicroBean info : microInfos) {
                if (info.getMicUserInfo() != null) {
                    if (info.getMicUserInfo().getUserId().equals(uid)) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a type 2 follow prompt with classify 0, so it goes only into the full list, with the
     * sender id fixed to "-6".
     */
    public void sendAttentionMsg() {
        RoomScreenMsgModel msg = new RoomScreenMsgModel();
        msg.type = 2;
        msg.classify = 0;
        RoomUserBean fromUserInfo = new RoomUserBean();
        fromUserInfo.setUserId("-6");
        msg.fromRoomUserInfo = fromUserInfo;
        msg.isAttenRoom = false;
        addRoomMsg(Collections.singletonList(msg));
    }

    /**
     * Detaches the UI only: observers, the RTC channel and all room state stay live, and handlers
     * keep updating state without view callbacks.
     */
    public void onMiniRoom() {
        roomView = null;
    }

    /**
     * Asks the server to record the exit first and runs local teardown only on success. On failure
     * the error text is shown and the user stays in the room.
     */
    public void leaveRoom() {
        HttpHelper.getRetrofitApi().quitRoom(roomId).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                quitRoom();
            }

            @Override
            protected void onError(int errorCode, String error) {
                ToastUtils.showToast(error);
            }
        });
    }

    public void setSubscription(Subscription subscription) {
        this.mSubscription = subscription;
    }

    /**
     * IM observers, the chat room and the RTC channel are released only when room data exists. The
     * float window, subscription, view, music, IM room marker and singleton are reset every time.
     * Because the instance becomes null, anything still holding the old object keeps its stale
     * state.
     */
    public void quitRoom() {
        if (mRoomBean != null) {
            // Runs before the instance is cleared, so getInstance() still returns this object and
            // the same observer is the one unregistered.
            NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(getInstance(), false);
            NIMClient.getService(ChatRoomServiceObserver.class)
                    .observeOnlineStatus(RoomStatusChangeObserver.getInstance(yunxinRoomId), false);
            NIMClient.getService(ChatRoomService.class).exitChatRoom(yunxinRoomId);
            AgoraClient.create().removeAgoraEventHandler(this);
            AgoraClient.create().leaveChannel();
            AgoraClient.create().stopAudioMixing();
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageReceiverObserver, false);
        }
        RoomMiniController.getInstance().removeFloatWindow();
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (roomView != null) {
            roomView.finishRoom();
        }
        MusicController.getInstance().stopAudioMixing();
        MusicController.getInstance().destroyMusicController();
        updateRoomStatueForIM("");
        instance = null;
    }

    /**
     * Appends lines to the full list and to at most one category list, then forwards them to the
     * view. Every caller passes a single line.
     */
    private void addRoomMsg(List<RoomScreenMsgModel> msgs) {
        if (msgs != null && mMsgs != null) {
            mMsgs.addAll(msgs);
            if (mMsgs.size() > DEFAULT_MSG_MAX_NUM) {
                // When a list passes 200, its oldest entries are removed down to the newest 100.
                // For example, at 200 adding one gives 201, and subList(0, 101).clear() leaves
                // 100.
                mMsgs.subList(0, mMsgs.size() - 100).clear();
            }
            // The first line's classify value routes the whole batch: 1 goes to the chat list, 2
            // to the gift list, and any other value only to the full list.
            if (msgs.get(0) != null) {
                RoomScreenMsgModel msg = msgs.get(0);
                if (msg.classify == 1) {
                    mMsgsChat.addAll(msgs);
                    if (mMsgsChat.size() > DEFAULT_MSG_MAX_NUM) {
                        mMsgsChat.subList(0, mMsgsChat.size() - 100).clear();
                    }
                }
                if (msg.classify == 2) {
                    mMsgsGift.addAll(msgs);
                    if (mMsgsGift.size() > DEFAULT_MSG_MAX_NUM) {
                        mMsgsGift.subList(0, mMsgsGift.size() - 100).clear();
                    }
                }
            }
            if (roomView != null) {
                roomView.onAddMsg(msgs);
            }
        }
    }

    /**
     * 更新云信用户扩展字段中的房间ID
     */
    public void updateRoomStatueForIM(String roomId) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
        Map<String, String> extensions = new HashMap<>();
        extensions.put("room_id", roomId);
        String jsonString = new Gson().toJson(extensions);
        fields.put(UserInfoFieldEnum.EXTEND, jsonString);
        NIMClient.getService(UserService.class).updateUserInfo(fields)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object param) {
                        LogUtils.e("更新本人资料成功了");
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.e("更新本人资料失败了");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtils.e("更新本人资料异常了");
                    }
                });
    }
}
