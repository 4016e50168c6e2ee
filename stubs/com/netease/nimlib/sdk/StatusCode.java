// Stand-in for the IM SDK's StatusCode: login state of the account and of a chat room.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINED,
    /** Another client logged in with the same account. */
    KICK_BY_OTHER_CLIENT,
    /** The token was refused. */
    PWD_ERROR;

    /** True when the SDK will not log in again by itself after this state. */
    public boolean wontAutoLogin() {
        return this == KICK_BY_OTHER_CLIENT || this == PWD_ERROR;
    }

    /** True when no later automatic login can succeed without new credentials. */
    public boolean wontAutoLoginForever() {
        return this == PWD_ERROR;
    }
}
