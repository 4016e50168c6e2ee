// Stand-in for the IM SDK's internal probe result: a code (0 is success), a message and data.
package com.netease.nimlib.push.tls;

public class ProbeResult {
    private final int code;
    private final String message;
    private final Object data;

    private ProbeResult(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static ProbeResult create(int code, String message) {
        return new ProbeResult(code, message, null);
    }

    public static ProbeResult createWithData(int code, String message, Object data) {
        return new ProbeResult(code, message, data);
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ProbeResult{code=" + code + ", message=" + message + ", data=" + data + '}';
    }
}
