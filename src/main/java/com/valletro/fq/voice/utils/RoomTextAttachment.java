/*
 * Builds an outgoing chat room message attachment that carries the current user's profile and
 * either text or an indexed resource, and serializes it to JSON.
 */
package com.valletro.fq.voice.utils;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.valletro.fq.core.utils.JsonConverter;
import com.selnotor.live.stub.entity.room.BaseIMMessage;
import com.selnotor.live.stub.entity.room.RoomMessageBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.utils.UserUtils;

public class RoomTextAttachment implements MsgAttachment {
    /**
     * Envelope filled once by the constructor and serialized as-is by toJson.
     */
    BaseIMMessage<RoomMessageBean> textMsg = new BaseIMMessage<>();

    /**
     * When msgType is 1, the payload is text of type 0 and index and resource are ignored. Any
     * other msgType produces type 3 carrying index and resource, and msg is ignored.
     */
    public RoomTextAttachment(int msgType, String resource, int index, String levelFontColor, String msg, String roomId) {
        RoomMessageBean bean = new RoomMessageBean();
        RoomUserBean bean1 = new RoomUserBean();
        // Profile fields are copied from UserUtils at construction time, so later profile changes
        // do not reach this attachment.
        bean1.setUserId(UserUtils.getUserId());
        bean1.setNickname(UserUtils.getUserBaseInfo().getNickname());
        bean1.setAvatar(UserUtils.getAvatar());
        bean1.setPayTag(UserUtils.getUserBaseInfo().getPayTag());
        bean1.setPayTagIcon(UserUtils.getUserBaseInfo().getPayTagIcon());
        bean1.setLevelIcon(UserUtils.getUserBaseInfo().getLevelIcon());
        bean1.setPrettyIcon(UserUtils.getUserBaseInfo().getPrettyIcon());
        bean1.setDukeIcon(UserUtils.getUserBaseInfo().getDukeIcon());
        bean1.setDuke(UserUtils.getUserBaseInfo().getDuke());
        bean1.setColorNickNameString(UserUtils.getUserBaseInfo().getColorNickNameString());
        bean1.setColorNickNameType(UserUtils.getUserBaseInfo().getColorNickNameType());
        bean1.setLevelFontColor(levelFontColor);

        if (msgType == 1) {
            bean.type = 0;
            bean.msg = msg;
        } else {
            bean.type = 3;
            bean.index = index;
            bean.resource = resource;
        }
        bean.userInfo = bean1;
        textMsg.data = bean;
        // msgId and type are constants; only roomId and the payload vary per message.
        textMsg.msgId = 1208;
        textMsg.roomId = roomId;
        textMsg.userId = UserUtils.getUserId();
        textMsg.type = "roomMsgV1";
    }

    @Override
    public String toJson(boolean send) {
        return JsonConverter.toJson(textMsg);
    }
}
