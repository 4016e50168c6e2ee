/*
 * Forms the base of the login state machine. Each state holds the shared LoginContext and the
 * login and connect status it reports, takes events through dispatch, and returns the state to
 * move to. For every state, disconnect and login-request events are turned into new states by
 * LoginStateTransitions. Other event types go to protected hooks that return this by default, so a
 * subclass reacts only to the events it overrides. Subclasses implement apply to hand a transition
 * to the context.
 */
package com.netease.nimlib.v2.login.state;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMConnectStatus;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.v2.auth.LoginUser;
import com.netease.nimlib.v2.auth.fsm.LoginContext;
import com.netease.nimlib.v2.login.event.LoginEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.ConnectedEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.DisconnectEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.KickedEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.LoginRequestEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.LoginResultEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.ReconnectEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.TimeoutEvent;
import com.netease.nimlib.v2.model.LoginParams;

public abstract class LoginState<T extends LoginUser> {
    /**
     * Shared with the transition helpers and prepared by onLoginEvent before a new state is
     * chosen.
     */
    protected LoginContext<T> context;
    protected V2NIMConnectStatus connectStatus;
    protected V2NIMLoginStatus loginStatus;

    /**
     * Implemented by each state to hand the transition to the context.
     */
    public abstract void apply(LoginState<T> loginState, LoginEvent loginEvent);

    /**
     * Every default hook returns this, meaning the event is ignored and the machine stays in the
     * current state.
     */
    protected LoginState<T> onEventWithData(LoginEvent.LoginEventWithData<T> loginEventWithData) {
        return this;
    }

    protected LoginState<T> onLoginCancel(LoginEvent.LoginEventCancel loginEventCancel) {
        return this;
    }

    protected LoginState<T> onConnected(ConnectedEvent connectedEvent) {
        return this;
    }

    protected LoginState<T> onLoginResult(LoginResultEvent loginResultEvent) {
        return this;
    }

    protected LoginState<T> onReconnect(ReconnectEvent reconnectEvent) {
        return this;
    }

    protected LoginState<T> onTimeout(TimeoutEvent timeoutEvent) {
        return this;
    }

    protected LoginState<T> onKicked(KickedEvent<T> kickedEvent) {
        return this;
    }

    protected LoginState(LoginContext<T> loginContext, V2NIMLoginStatus v2NIMLoginStatus, V2NIMConnectStatus v2NIMConnectStatus) {
        this.context = loginContext;
        this.loginStatus = v2NIMLoginStatus;
        this.connectStatus = v2NIMConnectStatus;
    }

    /**
     * The checks run in this fixed order and the first matching type wins. An event that matches
     * none is logged as rejected and the current state is kept, just as an unoverridden hook would
     * keep it.
     */
    public final LoginState<T> dispatch(LoginEvent loginEvent) {
        if (loginEvent instanceof DisconnectEvent) {
            return onDisconnectEvent((DisconnectEvent) loginEvent);
        }
        if (loginEvent instanceof LoginRequestEvent) {
            return onLoginRequest((LoginRequestEvent) loginEvent);
        }
        if (loginEvent instanceof LoginEvent.LoginEventWithData) {
            return onEventWithData((LoginEvent.LoginEventWithData) loginEvent);
        }
        if (loginEvent instanceof LoginEvent.LoginEventCancel) {
            return onLoginCancel((LoginEvent.LoginEventCancel) loginEvent);
        }
        if (loginEvent instanceof ConnectedEvent) {
            return onConnected((ConnectedEvent) loginEvent);
        }
        if (loginEvent instanceof LoginResultEvent) {
            return onLoginResult((LoginResultEvent) loginEvent);
        }
        if (loginEvent instanceof ReconnectEvent) {
            return onReconnect((ReconnectEvent) loginEvent);
        }
        if (loginEvent instanceof KickedEvent) {
            return onKicked((KickedEvent) loginEvent);
        }
        if (loginEvent instanceof TimeoutEvent) {
            return onTimeout((TimeoutEvent) loginEvent);
        }
        NimLog.e("V2LoginState", "sendEvent to super [State:" + this + " Event:" + loginEvent + "] --- reject");
        return this;
    }

    /**
     * The next state depends only on the context and the request the event carries, not on which
     * state received it.
     */
    private LoginState<T> onLoginRequest(LoginRequestEvent loginRequestEvent) {
        return LoginStateTransitions.fromLoginRequest(this.context, loginRequestEvent.getRequest());
    }

    /**
     * Public and not final, so a subclass can replace the common disconnect handling.
     */
    public LoginState<T> onDisconnectEvent(DisconnectEvent disconnectEvent) {
        return LoginStateTransitions.fromDisconnect(this.context, disconnectEvent.getReason());
    }

    /**
     * Used by subclasses to restart login. The context is prepared first, then a state is chosen
     * with null login params. The event and both flags are accepted but not read here.
     */
    protected LoginState<T> onLoginEvent(LoginEvent loginEvent, boolean z, boolean z2) {
        this.context.prepare();
        return LoginStateTransitions.fromLoginEvent(this.context, (LoginParams) null);
    }

    public V2NIMLoginStatus getLoginStatus() {
        return this.loginStatus;
    }

    public V2NIMConnectStatus getConnectStatus() {
        return this.connectStatus;
    }

    /**
     * This text appears in the rejection log from dispatch, for example
     * "LoginStateConnecting(loginStatus=..., connectStatus=...)".
     */
    public String toString() {
        return getClass().getSimpleName() + "(loginStatus=" + this.loginStatus + ", connectStatus=" + this.connectStatus + ")";
    }
}
