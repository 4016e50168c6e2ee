// Stand-in for the IM SDK's result codes, as used by the in-process IM service (ImServer).
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** Wrong account or token. */
    int RES_EUIDPASS = 302;
    /** Not allowed, e.g. sending to a chat room one has not entered. */
    int RES_FORBIDDEN = 403;
    /** Target does not exist, e.g. a friend that is not one, or an empty chat room id. */
    int RES_ENONEXIST = 404;
    /** The call needs a logged-in account and there is none. */
    int RES_UNLOGIN = 1000;
    int RES_EXCEPTION = 1001;
}
