/*
 * Base for every custom attachment: it keeps the type code and optional text, and splits the JSON
 * work so that fromJson and toJson handle the envelope and null checks while subclasses only read
 * and write their own data object.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

    public String msgId;  // 消息ID
    public String msg;   // 消息内容

    CustomAttachment(String msgId, String msg) {
        this.msgId = msgId;
        this.msg = msg;
    }
    /**
     * 解析附加属性
     */
    public  void fromJson(JSONObject data) {
        // A null data object, as when the envelope has no data key, skips parseData and leaves
        // every subclass field at its default.
        if (data != null) {
            parseData(data);
        }
    }

    /**
     * 转换成json
     */
    @Override
    public String toJson(boolean send) {
        return MyCustomAttachParser.packData(msgId, msg, packData());
    }

    /**
     * 封装数据，子类去实现
     */
    protected abstract JSONObject packData();

    /**
     * 解析，子类去实现
     */
    protected abstract void parseData(JSONObject data);


}
