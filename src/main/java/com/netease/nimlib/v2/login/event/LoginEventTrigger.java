/*
 * Turns caller actions and connection callbacks into login event objects and hands each one to the
 * subclass's dispatch, which decides where the event goes. Every entry point is final, so a
 * subclass can change how events are delivered but not which event a call produces.
 */
package com.netease.nimlib.v2.login.event;

import com.netease.nimlib.biz.request.LoginRequest;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.ConnectedEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.DisconnectEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.KickedEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.LoginRequestEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.LoginResultEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.ReconnectEvent;
import com.netease.nimlib.v2.auth.fsm.event.LoginEvents.TimeoutEvent;
import com.netease.nimlib.v2.login.state.LoginStateTransitions;

public abstract class LoginEventTrigger<T> {
    public final void login(T t, boolean z, boolean z2, boolean z3) {
        // The fourth constructor argument is always true here, while z, z2 and z3 are passed
        // through in the order given.
        dispatch(new LoginEvent.LoginEventWithData(t, z, z2, true, z3));
    }

    public final void logout() {
        dispatch(new LoginEvent.LoginEventCancel());
    }

    public final void onConnect() {
        dispatch(new ConnectedEvent());
    }

    public final void onTimeout() {
        dispatch(new TimeoutEvent());
    }

    public final void onKicked(T t) {
        dispatch(new KickedEvent(t));
    }

    /**
     * This is the only synchronized entry point, so disconnect reports on the same trigger are
     * logged and dispatched one at a time.
     */
    public final synchronized void onDisconnect(LoginStateTransitions.DisconnectReason disconnectReason, LbsAddress lbsAddress) {
        NimLog.d("V2LoginEventTrigger", "onDisconnect " + disconnectReason);
        dispatch(new DisconnectEvent(disconnectReason, lbsAddress));
    }

    public final void onReconnect(LoginRequest loginRequest) {
        dispatch(new ReconnectEvent(loginRequest));
    }

    /**
     * This sends a LoginRequestEvent, which LoginState routes to
     * LoginStateTransitions.fromLoginRequest whatever the current state is.
     */
    public final void onLoginResult(LoginRequest loginRequest) {
        dispatch(new LoginRequestEvent(loginRequest));
    }

    /**
     * This sends a LoginResultEvent, which reaches the current state's onLoginResult hook.
     */
    public final void onLoginDone(LoginRequest loginRequest, LbsAddress lbsAddress) {
        dispatch(new LoginResultEvent(loginRequest, lbsAddress));
    }

    public abstract void dispatch(LoginEvent loginEvent);
}
