// Stand-in for the IM SDK's UserInfoFieldEnum: the profile fields updateUserInfo can set.
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name,
    AVATAR,
    GENDER,
    /** Free JSON text kept with the profile. */
    EXTEND
}
