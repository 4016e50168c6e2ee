// Stand-in for the IM SDK's internal decode error.
package com.netease.nimlib.push.packet.marshal;

public class UnpackException extends Exception {
    public UnpackException(String message) {
        super(message);
    }
}
