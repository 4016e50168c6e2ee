package com.selnotor.live.stub.controller;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.entity.room.BroadCastGiftBean;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.room.ReceiveGiftBean;
import com.selnotor.live.stub.entity.room.RoomDownMicUsers;
import com.selnotor.live.stub.entity.room.RoomMessageBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.entity.room.RoomUserStatusBean;
import com.selnotor.live.stub.entity.socket.receive.DownMicroMsg;

import java.util.List;

/**
 * Views that ChatRoomMessageObserver drives. The room screen registers itself with setRoomView and
 * gets every room event through IRoomView.
 */
public interface IChatRoomView {

    interface IRoomView {
        /**
         * A room message of the hyphenate kind, forwarded as it arrived.
         */
        void onHyphenateMessage(RoomMessageBean message);

        /**
         * newRole 1 = broadcaster, 2 = audience; openMicr and closePlayMuisc are 0/1/2 flags from
         * the seat change.
         */
        void onClientRoleChanged(int newRole, int openMicr, int closePlayMuisc);

        /**
         * User ids that are speaking in the latest volume report.
         */
        void onAudioVolumeIndication(List<String> userIds);

        void onRoomHotUpdate(String hotValue);

        void onRoomFirstRecharge(int type);

        void newVisitor();

        void onAddMsg(List<RoomScreenMsgModel> newMsg);

        void onAllMicGiftUpdate();

        void updateDownMicUsers(RoomDownMicUsers message);

        void userQuitRoom(RoomUserBean message);

        void roomManagerChange();

        void onUpMicro(MicroBean microBean);

        void updatePermission();

        void onDownMicro(DownMicroMsg message);

        void onForbiddenMicro(int index, boolean disOrEnable);

        void onLockMicro(MicroBean microBean);

        void onReceiveGift(ReceiveGiftBean message);

        void onBroadCast(BroadCastGiftBean bean);

        void onMicHeartUpdata(int index, long heartValue);

        void onCountDown(MicroBean microBean);

        void onKickRoom(String uid);

        void onKillRoom();

        void leaveRoom();

        void finishRoom();

        void roomNameChanged(RoomUserStatusBean message);

        void onShowEmoJi(int index, String gameEmoji);

        /**
         * A null gameResult ends the emoji shown on that seat.
         */
        void onEmoJiResult(int index, String gameResult);

        void roomBg(String url);

        void initTopThree(List<String> imgs);

        void onCleanMsg();

        void onUpDataMicro(MicroBean microBean);

        void onRoomLock(boolean lock);

        void onEnterDuke(RoomUserBean roomUserBean);

        void onReconnected();

        /**
         * One-to-one IM messages received while the room is open.
         */
        void onPrivateChat(List<IMMessage> messages);
    }
}
