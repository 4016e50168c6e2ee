// Stand-in for the IM SDK's MsgAttachment: the payload of a non-text message, carried as the JSON from toJson.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
