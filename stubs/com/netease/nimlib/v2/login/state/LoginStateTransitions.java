// Stand-in for the IM SDK's internal V2 login transitions: the state the machine goes to after a
// login request, a disconnect or a login event.
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.biz.request.LoginRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.auth.LoginUser;
import com.netease.nimlib.v2.auth.fsm.LoginContext;
import com.netease.nimlib.v2.login.event.LoginEvent;
import com.netease.nimlib.v2.model.LoginParams;

public class LoginStateTransitions {

    /** Why the link went down. */
    public enum DisconnectReason {
    }

    /** A login is requested: connect for the context's user, or stay logged out without one. */
    public static <T extends LoginUser> LoginState<T> fromLoginRequest(LoginContext<T> context, LoginRequest request) {
        T user = context.getLoginUser();
        if (user == null) {
            return new LoginStateLogout<>(context);
        }
        return new LoginStateConnecting<>(context, user, false, false);
    }

    /** The link is down: logged out. */
    public static <T extends LoginUser> LoginState<T> fromDisconnect(LoginContext<T> context, DisconnectReason reason) {
        NimLog.d("V2LoginStateTransitions", "disconnect " + reason);
        return new LoginStateLogout<>(context);
    }

    /** With params, connect again for the context's user as they say; without (a cancel), log out. */
    public static <T extends LoginUser> LoginState<T> fromLoginEvent(LoginContext<T> context, LoginParams params) {
        T user = context.getLoginUser();
        if (params == null || user == null) {
            return new LoginStateLogout<>(context);
        }
        return new LoginStateConnecting<>(context, user, params.autoLogin, params.forceRelogin);
    }

    /** Logged out, no link. */
    static class LoginStateLogout<T extends LoginUser> extends LoginState<T> {
        LoginStateLogout(LoginContext<T> loginContext) {
            super(loginContext, V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGOUT, V2NIMConnectStatus.V2NIM_CONNECT_STATUS_DISCONNECTED);
        }

        @Override
        public void apply(LoginState<T> loginState, LoginEvent loginEvent) {
            this.context.transition(loginState, loginEvent, this);
        }
    }
}
