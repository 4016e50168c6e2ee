// Stand-in for the IM SDK's internal channel pipeline, with no handlers: written ByteBuffers go
// straight to the channel's transport.
package com.netease.nimlib.net.channel.core;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.net.channel.EventLoop;

import java.nio.ByteBuffer;

public class Pipeline {
    private final Channel channel;
    private final EventLoop eventLoop;

    public Pipeline(Channel channel, EventLoop eventLoop) {
        this.channel = channel;
        this.eventLoop = eventLoop;
    }

    public EventLoop eventLoop() {
        return eventLoop;
    }

    public ChannelFuture write(Object msg) {
        ChannelFuture future = new ChannelFuture(channel);
        if (msg instanceof ByteBuffer) {
            channel.transport().writeAndFlush((ByteBuffer) msg, future);
        } else {
            future.setFailure(new ChannelException("unsupported message: " + msg, null));
        }
        return future;
    }

    /** Writes are not buffered, so there is nothing to flush. */
    public void flush() {
    }

    public void fireChannelInactive() {
        NimLog.d("Pipeline", "channel inactive: " + channel);
    }
}
