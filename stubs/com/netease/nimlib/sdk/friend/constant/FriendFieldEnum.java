// Stand-in for the IM SDK's FriendFieldEnum.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS
}
