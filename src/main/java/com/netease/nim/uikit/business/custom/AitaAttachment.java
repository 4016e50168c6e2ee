/*
 * Holds a message text and a room id for the attachment typed CustomAttachmentType.Aita, and moves
 * both through the base class's JSON form. parseData reads them from the data object, and packData
 * writes them back under the same two keys.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSONObject;

public class AitaAttachment extends CustomAttachment {

    private String messageContent;
    private String roomId;

    /**
     * Passes the Aita code as the base msgId, so MyCustomAttachParser.packData writes "1501" under
     * the msgId key and the parser later maps that code back to this class.
     */
    public AitaAttachment(String msg) {
        super(CustomAttachmentType.Aita, msg);
    }

    @Override
    protected void parseData(JSONObject data) {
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

    public AitaAttachment setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        return this;
    }

    public String getRoomId() {
        return roomId;
    }

    public AitaAttachment setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }


}
