// Stand-in for the IM SDK's internal V2 login event base, with the login and cancel events.
package com.netease.nimlib.v2.login.event;

import java.util.Arrays;

public abstract class LoginEvent {

    /** A login with its data and the caller's four flags, in order. */
    public static class LoginEventWithData<T> extends LoginEvent {
        private final T data;
        private final boolean[] flags;

        public LoginEventWithData(T data, boolean flag0, boolean flag1, boolean flag2, boolean flag3) {
            this.data = data;
            this.flags = new boolean[] {flag0, flag1, flag2, flag3};
        }

        @Override
        public String toString() {
            return "LoginEventWithData{data=" + data + ", flags=" + Arrays.toString(flags) + '}';
        }
    }

    public static class LoginEventCancel extends LoginEvent {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
