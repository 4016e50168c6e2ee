// Stand-in for the IM SDK's AuthService: login and logout against the in-process IM service.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {

    /** Logs the account in and makes it the current one (several accounts may be logged in at once). */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return ImServer.login(info);
    }

    /** Logs the current account out. */
    public void logout() {
        ImServer.logout();
    }
}
