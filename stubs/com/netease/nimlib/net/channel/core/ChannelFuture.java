// Stand-in for the IM SDK's internal channel future: the outcome of one channel operation, set once.
package com.netease.nimlib.net.channel.core;

public class ChannelFuture {
    private final Channel channel;
    private boolean done;
    private Object result;
    private Throwable cause;

    public ChannelFuture(Channel channel) {
        this.channel = channel;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized void setSuccess(Object result) {
        if (done) {
            return;
        }
        this.result = result;
        done = true;
    }

    public synchronized void setFailure(Throwable cause) {
        if (done) {
            return;
        }
        this.cause = cause;
        done = true;
    }

    @Override
    public synchronized String toString() {
        return "ChannelFuture{channel=" + channel + ", done=" + done + ", result=" + result + ", cause=" + cause + '}';
    }
}
