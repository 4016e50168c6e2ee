// Stand-in for the IM SDK's MsgAttachmentParser: turns a received custom attachment string back into an attachment.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
