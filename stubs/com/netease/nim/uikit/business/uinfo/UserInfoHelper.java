// Stand-in for the IM UI kit's UserInfoHelper: the name shown for a contact.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    /** For a P2P contact: the friend alias, else the profile name, else the account; otherwise the id itself. */
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType != SessionTypeEnum.P2P) {
            return id;
        }
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(id);
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
            return friend.getAlias();
        }
        NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo(id);
        if (info != null && !TextUtils.isEmpty(info.getName())) {
            return info.getName();
        }
        return id;
    }
}
