// Stand-in for the IM SDK's internal channel: a connection with its pipeline, transport and loop.
package com.netease.nimlib.net.channel.core;

import android.util.SparseArray;

import com.netease.nimlib.net.channel.EventLoop;
import com.netease.nimlib.net.channel.Transport;

import java.nio.channels.SelectionKey;

public interface Channel {
    Pipeline pipeline();

    Transport transport();

    EventLoop eventLoop();

    void beginRead();

    SelectionKey selectionKey();

    boolean isActive();

    void sendPacket(SparseArray<Object> packet, long packetId) throws Exception;

    void flush();

    ChannelFuture write(Object msg);

    void doClose(ChannelFuture promise);
}
