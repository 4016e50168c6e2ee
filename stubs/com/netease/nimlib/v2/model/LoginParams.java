// Stand-in for the IM SDK's internal V2 login parameters: how a new login attempt is made.
package com.netease.nimlib.v2.model;

public class LoginParams {
    public final boolean autoLogin;
    public final boolean forceRelogin;

    public LoginParams(boolean autoLogin, boolean forceRelogin) {
        this.autoLogin = autoLogin;
        this.forceRelogin = forceRelogin;
    }
}
