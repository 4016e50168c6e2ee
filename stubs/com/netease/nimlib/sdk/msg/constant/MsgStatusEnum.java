// Stand-in for the IM SDK's MsgStatusEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail,
    /** Received and not yet read. */
    unread,
    read
}
