/*
 * Watches chat room connection status and reacts to each change. One shared instance holds the
 * room id and the view to notify; callers get it from getInstance and must call setView before a
 * logged-in event arrives, since onEvent uses mView without a null check. A logged-in status tells
 * the view it reconnected, an unlogin logs the room's enter error code, and a kick or any status
 * that will not auto-login again logs the user out.
 */
package com.selnotor.live.stub.controller;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.stub.utils.LogoutUtils;

/**
 * ================================================
 * 房间在线状态，监听器
 * ================================================
 */
public class RoomStatusChangeObserver implements Observer<ChatRoomStatusChangeData> {

    private String roomId;

    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile RoomStatusChangeObserver instance;

    /**
     * Only the first call builds the instance, so the roomId given then is the one every later
     * caller shares.
     */
    public static RoomStatusChangeObserver getInstance(String roomId) {
        if (instance == null) {
            synchronized (RoomStatusChangeObserver.class) {
                if (instance == null) {
                    instance = new RoomStatusChangeObserver(roomId);
                }
            }
        }
        return instance;
    }

    private RoomStatusChangeObserver(String roomId) {
        this.roomId = roomId;
    }

    private IChatRoomView.IRoomView mView;

    public void setView(IChatRoomView.IRoomView mView) {
        this.mView = mView;
    }

    @Override
    public void onEvent(ChatRoomStatusChangeData status) {
        if (status.status == StatusCode.LOGINED) {
            mView.onReconnected();
        } else if (status.status == StatusCode.UNLOGIN) {
            LogUtils.e("网易云信自动登录失败" + NIMClient.getService(
                    ChatRoomService.class).getEnterErrorCode(roomId));
        } else if (status.status == StatusCode.KICK_BY_OTHER_CLIENT) {//踢人
            LogoutUtils.logout(false);
        }
        // Checked after the branches above. Any status that will not auto-login again, other
        // than a kick already handled above, logs the user out here.
        if (status.status != StatusCode.KICK_BY_OTHER_CLIENT
                && (status.status.wontAutoLoginForever() || status.status.wontAutoLogin())) {//下线
            LogoutUtils.logout(false);
        }
        LogUtils.e("网易云信聊天室状态改变" + status.status);
    }
}
