// Stand-in for the IM SDK's internal V2 connected state: the link is up and the user is logged in.
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.auth.LoginUser;
import com.netease.nimlib.v2.auth.fsm.LoginContext;
import com.netease.nimlib.v2.login.event.LoginEvent;

/**
 * A logged-in, connected state whose apply records itself as the context's new state; a cancel is
 * passed to onLoginEvent with the flags true and false.
 */
public class LoginStateConnected<T extends LoginUser> extends LoginState<T> {
    private final T loginInfo;
    private final boolean autoLogin;
    private final boolean forceRelogin;

    public LoginStateConnected(LoginContext<T> loginContext, T loginInfo, boolean autoLogin, boolean forceRelogin) {
        super(loginContext, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_CONNECTED);
        this.loginInfo = loginInfo;
        this.autoLogin = autoLogin;
        this.forceRelogin = forceRelogin;
    }

    @Override
    protected LoginState<T> onLoginCancel(LoginEvent.LoginEventCancel loginEventCancel) {
        return onLoginEvent(loginEventCancel, true, false);
    }

    @Override
    public void apply(LoginState<T> loginState, LoginEvent loginEvent) {
        this.context.transition(loginState, loginEvent, this);
    }
}
