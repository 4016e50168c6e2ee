// Stand-in for the IM SDK's internal V2 login credentials: account, token, auth type and options.
package com.netease.nimlib.v2.auth;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption;

/**
 * Holds one login's account, token, auth type and options, all fixed at construction; getAccount
 * fulfils LoginUser.
 */
public class LoginAuthInfo implements LoginUser {
    private final String account;
    private final String token;
    private final V2NIMLoginAuthType authType;
    private final V2NIMLoginOption loginOption;

    public LoginAuthInfo(String account, String token, V2NIMLoginAuthType authType, V2NIMLoginOption loginOption) {
        this.account = account;
        this.token = token;
        this.authType = authType;
        this.loginOption = loginOption;
    }

    @Override
    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public V2NIMLoginAuthType getAuthType() {
        return authType;
    }

    public V2NIMLoginOption getLoginOption() {
        return loginOption;
    }
}
