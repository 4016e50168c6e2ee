// Stand-in for the IM SDK's internal V2 login user: whoever the login state machine logs in.
package com.netease.nimlib.v2.auth;

public interface LoginUser {
    String getAccount();
}
