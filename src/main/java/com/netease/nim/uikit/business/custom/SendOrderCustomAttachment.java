/*
 * Carries a message text and a room id for the attachment typed CustomAttachmentType.Order. It
 * uses the same two keys and field layout as AitaAttachment, so only the msgId code tells the two
 * apart when parsing.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSONObject;

public class SendOrderCustomAttachment extends CustomAttachment {

    public SendOrderCustomAttachment(String msg) {
        super(CustomAttachmentType.Order, msg);
    }

    private String messageContent;
    private String roomId;

    @Override
    protected void parseData(JSONObject data) {
        // Both keys are read on every call, so a data object missing roomId resets roomId to null.
        messageContent = data.getString(CustomAttachmentType.KEY_ORDER_CONTENT);
        roomId = data.getString(CustomAttachmentType.KEY_ORDER_ROOMID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CustomAttachmentType.KEY_ORDER_CONTENT, messageContent);
        data.put(CustomAttachmentType.KEY_ORDER_ROOMID, roomId);
        return data;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public SendOrderCustomAttachment setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        return this;
    }

    public String getRoomId() {
        return roomId;
    }

    public SendOrderCustomAttachment setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

}
