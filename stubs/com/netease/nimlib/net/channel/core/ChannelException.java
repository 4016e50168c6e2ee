// Stand-in for the IM SDK's internal channel error.
package com.netease.nimlib.net.channel.core;

public class ChannelException extends Exception {
    public ChannelException(String message, Throwable cause) {
        super(message, cause);
    }
}
