// Stand-in for the IM SDK's internal V2 login context: the user being logged in and the state the
// login state machine is in.
package com.netease.nimlib.v2.auth.fsm;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.v2.auth.LoginUser;
import com.netease.nimlib.v2.login.event.LoginEvent;
import com.netease.nimlib.v2.login.state.LoginState;

public class LoginContext<T extends LoginUser> {
    private T loginUser;
    private LoginState<T> state;

    public LoginContext(T loginUser) {
        this.loginUser = loginUser;
    }

    public synchronized T getLoginUser() {
        return loginUser;
    }

    public synchronized LoginState<T> getState() {
        return state;
    }

    /** Drops the current login's user before the machine leaves it. */
    public synchronized void prepare() {
        loginUser = null;
    }

    public synchronized void transition(LoginState<T> from, LoginEvent event, LoginState<T> to) {
        NimLog.d("V2LoginContext", "transition " + from + " --" + event + "--> " + to);
        state = to;
    }
}
