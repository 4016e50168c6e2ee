// Stand-in for the IM SDK's internal transport: what moves a channel's bytes.
package com.netease.nimlib.net.channel;

import com.netease.nimlib.net.channel.core.ChannelFuture;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

public interface Transport {
    boolean connect(SocketAddress socketAddress) throws Exception;

    void finishConnect() throws Exception;

    boolean isActive();

    void writeAndFlush(ByteBuffer buffer, ChannelFuture promise);
}
