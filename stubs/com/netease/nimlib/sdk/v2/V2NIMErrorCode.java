// Stand-in for the IM SDK's V2 error codes, the few the login code returns.
package com.netease.nimlib.sdk.v2;

public enum V2NIMErrorCode {
    V2NIM_ERROR_CODE_SUCCESS(200),
    V2NIM_ERROR_CODE_INVALID_PARAMETER(414),
    /** A callback supplied by the app failed or returned nothing. */
    V2NIM_ERROR_CODE_CALLBACK_FAILED(1002);

    private final int code;

    V2NIMErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
