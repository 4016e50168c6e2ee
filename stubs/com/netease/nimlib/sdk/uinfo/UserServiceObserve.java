// Stand-in for the IM SDK's UserServiceObserve: profiles changed in the in-process IM service.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.List;

public class UserServiceObserve {

    /** The observer gets the changed profiles of any account. */
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        ImServer.USER_INFO.register(observer, register);
    }
}
