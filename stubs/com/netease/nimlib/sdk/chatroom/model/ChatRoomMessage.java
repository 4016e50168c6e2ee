// Stand-in for the IM SDK's ChatRoomMessage: a message sent to a chat room, with the sender's subtype.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Built directly with new here, unlike the SDK, where ChatRoomMessage is an interface whose
 * instances come from ChatRoomMessageBuilder.
 */
public class ChatRoomMessage extends IMMessage {
    private int subtype;

    public ChatRoomMessage(String roomId, MsgTypeEnum msgType) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType);
    }

    @Override
    public ChatRoomMessage copyFor(String sessionId, MsgDirectionEnum direct) {
        ChatRoomMessage copy = (ChatRoomMessage) super.copyFor(sessionId, direct);
        copy.subtype = subtype;
        return copy;
    }

    @Override
    protected IMMessage newInstance(String sessionId) {
        return new ChatRoomMessage(sessionId, getMsgType());
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }
}
