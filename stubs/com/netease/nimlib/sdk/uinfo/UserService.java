// Stand-in for the IM SDK's UserService: profiles kept by the in-process IM service.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Map;

public class UserService {

    /** Updates the current account's profile. */
    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        return ImServer.updateUserInfo(fields);
    }

    /** The profile of a known account, or null. */
    public NimUserInfo getUserInfo(String account) {
        return ImServer.getUserInfo(account);
    }
}
