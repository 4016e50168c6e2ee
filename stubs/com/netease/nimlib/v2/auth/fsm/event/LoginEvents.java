// Stand-in for the IM SDK's internal V2 link events fed to the login state machine.
package com.netease.nimlib.v2.auth.fsm.event;

import com.netease.nimlib.biz.request.LoginRequest;
import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.v2.login.event.LoginEvent;
import com.netease.nimlib.v2.login.state.LoginStateTransitions;

/**
 * Groups the link and login events as nested LoginEvent subclasses; only DisconnectEvent and
 * LoginRequestEvent expose their fields through getters, while the others just store theirs.
 */
public final class LoginEvents {

    public static class ConnectedEvent extends LoginEvent {
    }

    public static class TimeoutEvent extends LoginEvent {
    }

    public static class KickedEvent<T> extends LoginEvent {
        private final T data;

        public KickedEvent(T data) {
            this.data = data;
        }
    }

    public static class DisconnectEvent extends LoginEvent {
        private final LoginStateTransitions.DisconnectReason reason;
        private final LbsAddress address;

        public DisconnectEvent(LoginStateTransitions.DisconnectReason reason, LbsAddress address) {
            this.reason = reason;
            this.address = address;
        }

        public LoginStateTransitions.DisconnectReason getReason() {
            return reason;
        }
    }

    public static class ReconnectEvent extends LoginEvent {
        private final LoginRequest request;

        public ReconnectEvent(LoginRequest request) {
            this.request = request;
        }
    }

    public static class LoginRequestEvent extends LoginEvent {
        private final LoginRequest request;

        public LoginRequestEvent(LoginRequest request) {
            this.request = request;
        }

        public LoginRequest getRequest() {
            return request;
        }
    }

    public static class LoginResultEvent extends LoginEvent {
        private final LoginRequest request;
        private final LbsAddress address;

        public LoginResultEvent(LoginRequest request, LbsAddress address) {
            this.request = request;
            this.address = address;
        }
    }
}
