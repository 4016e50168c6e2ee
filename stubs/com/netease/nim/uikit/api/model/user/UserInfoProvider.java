// Stand-in for the IM UI kit's user info provider: profiles from the IM service's UserService.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoProvider {

    public NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /** Calls back on the main looper with the profile, or with false and 404 for an unknown account. */
    public void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback) {
        NimUserInfo info = getUserInfo(account);
        ImServer.post(() -> callback.onResult(info != null, info,
                info != null ? ResponseCode.RES_SUCCESS : ResponseCode.RES_ENONEXIST));
    }
}
