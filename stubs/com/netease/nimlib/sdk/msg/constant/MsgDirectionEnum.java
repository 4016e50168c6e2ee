// Stand-in for the IM SDK's MsgDirectionEnum: whether a message was sent (Out) or received (In) by its holder.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}
