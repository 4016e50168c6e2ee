/*
 * Carries a single message text for the attachment typed CustomAttachmentType.Cash. parseData and
 * packData map it to and from the messageContent key of the data object, which is the same key the
 * order and Aita attachments use.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSONObject;

public class CashTipCustomAttachment extends CustomAttachment {

    private String messageContent;

    public CashTipCustomAttachment(String msg) {
        super(CustomAttachmentType.Cash, msg);
    }

    @Override
    protected void parseData(JSONObject data) {
        messageContent = data.getString(CustomAttachmentType.KEY_ORDER_CONTENT);

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CustomAttachmentType.KEY_ORDER_CONTENT, messageContent);
        return data;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public CashTipCustomAttachment setMessageContent(String messageContent) {
        this.messageContent = messageContent;
        return this;
    }

}
