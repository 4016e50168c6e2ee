package com.netease.nim.uikit.business.custom;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Turns a stored or received attachment string back into a CustomAttachment, and builds that
 * string when sending. The envelope is a JSON object with msgId (the type code), an optional msg
 * text and an optional data object. parse picks a subclass from msgId and then hands the data
 * object to fromJson, while packData is called from CustomAttachment.toJson.
 */
public class MyCustomAttachParser implements MsgAttachmentParser {

    private static final String KEY_DATA = "data";
    private static final String KEY_MSG_ID = "msgId";
    private static final String KEY_MSG = "msg";

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            String msgId = object.getString(KEY_MSG_ID);
            String msgContent = object.getString(KEY_MSG);
            JSONObject data = object.getJSONObject(KEY_DATA);
            // Works in two steps: the first switch turns the string code into a small index, and
            // the second builds the subclass. An unmatched code leaves the index at -1 and the
            // attachment null.
            int type = -1;
            // A missing msgId makes this switch throw, and unparseable input throws earlier; the
            // catch below returns null in both cases.
            switch (msgId) {
                case CustomAttachmentType.Gift:
                    type = 0;
                    break;
                case CustomAttachmentType.Order:
                    type = 1;
                    break;
                case CustomAttachmentType.Aita:
                    type = 2;
                    break;
                case CustomAttachmentType.Cash:
                    type = 3;
                    break;
                case CustomAttachmentType.Rating:
                    type = 4;
                    break;
            }
            switch (type) {
                case 0:
                    attachment = new GiftCustomAttachment(msgContent);
                    break;
                case 1:
                    attachment = new SendOrderCustomAttachment(msgContent);
                    break;
                case 2:
                    attachment = new AitaAttachment(msgContent);
                    break;
                case 3:
                    attachment = new CashTipCustomAttachment(msgContent);
                    break;
                case 4:
                    attachment = new RatingCustomAttachment(msgContent);
                    break;
                default:
                    break;
            }
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception ignored) {
        }
        return attachment;
    }

    /**
     * Example: type "1701", an empty text and a data object with messageContent "hi" give an
     * object holding msgId and data but no msg key, because empty or null text and a null data
     * object are left out.
     */
    public static String packData(String type, String msgContent, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_MSG_ID, type);
        if (!TextUtils.isEmpty(msgContent)) {
            object.put(KEY_MSG, msgContent);
        }
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
