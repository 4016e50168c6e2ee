// Stand-in for the IM SDK's V2 token provider: the app's token for an account at login.
package com.netease.nimlib.sdk.v2.auth;

public interface V2NIMTokenProvider {
    String getToken(String accountId);
}
