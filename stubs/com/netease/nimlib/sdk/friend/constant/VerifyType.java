// Stand-in for the IM SDK's VerifyType: how a friend request is made.
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    /** Both sides become friends at once. */
    DIRECT_ADD
}
