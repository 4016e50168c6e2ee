/*
 * Adapts a QUIC connection to the Channel interface, taking the pipeline and event loop from
 * Pipeline and the connection state and sending from QuicTransport. Reads are not driven by a
 * selector: beginRead does nothing and selectionKey returns null. doClose closes the transport at
 * most once and completes closeFuture. If the connection went from active to inactive, it then
 * tells the pipeline on the event loop.
 */
package com.netease.nimlib.net.quic;

import android.util.SparseArray;

import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.net.channel.EventLoop;
import com.netease.nimlib.net.channel.Transport;
import com.netease.nimlib.net.channel.core.Channel;
import com.netease.nimlib.net.channel.core.ChannelException;
import com.netease.nimlib.net.channel.core.ChannelFuture;
import com.netease.nimlib.net.channel.core.Pipeline;
import com.netease.nimlib.net.channel.util.EventLoopUtil;
import com.netease.nimlib.quic.QuicSink;

import java.nio.channels.SelectionKey;

/**
 * QUIC 通道。
 */
public class QuicChannel implements Channel {

    /**
     * Zero-length payload that QuicTransport passes when it connects.
     */
    public static byte[] emptyBytes = new byte[0];
    /**
     * 内部Pipeline。
     */
    private final Pipeline pipeline;

    /**
     * 关闭结果。
     */
    private final ChannelFuture closeFuture;

    /**
     * transport。
     */
    private final QuicTransport transport;

    /**
     * 构造方法。
     *
     * @param loop   事件循环
     * @param config 配置
     */
    public QuicChannel(EventLoop loop, QuicConfig config) {
        pipeline = new Pipeline(this, loop);
        // The anonymous sink has no body, so only QuicSink's default behaviour applies.
        transport = new QuicTransport(this, new QuicSink() {
        });
        closeFuture = new ChannelFuture(this);
    }

    @Override
    public Pipeline pipeline() {
        return pipeline;
    }

    @Override
    public Transport transport() {
        return getTransport();
    }


    public QuicTransport getTransport() {
        return transport;
    }

    @Override
    public EventLoop eventLoop() {
        return pipeline.eventLoop();
    }

    @Override
    public void beginRead() {

    }

    @Override
    public SelectionKey selectionKey() {
        return null;
    }

    @Override
    public boolean isActive() {
        // The channel is active exactly while the transport holds a positive connection id.
        return transport.isConnected();
    }

    @Override
    public void sendPacket(SparseArray<Object> packet, long packetId) throws Exception {
        getTransport().sendPacket(packet, packetId);
    }

    @Override
    public void flush() {
        pipeline.flush();
    }

    @Override
    public ChannelFuture write(Object msg) {
        return pipeline.write(msg);
    }

    @Override
    public void doClose(ChannelFuture promise) {
        // Once closeFuture is done, later close calls are logged and ignored, so the future is
        // completed only once.
        if (closeFuture.isDone()) {
            NimLog.e("QuicChannel", "doClose when closeFuture isDone " + promise);
            return;
        }

        // Read before closing, because closing the transport resets its connection id.
        boolean wasConnected = transport.isActive();
        try {
            getTransport().close();
            closeFuture.setSuccess(null);
        } catch (Throwable t) {
            // Close errors fail closeFuture instead of propagating to the caller.
            closeFuture.setFailure(new ChannelException("Throwable in NioSocketChannel doClose", t));
        } finally {
            // fireChannelInactive fires only on a real active-to-inactive transition, and it runs
            // on the channel's event loop.
            if (wasConnected && !getTransport().isActive()) {
                // 连接已断开，在事件循环中通知 pipeline
                EventLoopUtil.execute(eventLoop(), new Runnable() {
                    @Override
                    public void run() {
                        pipeline.fireChannelInactive();
                    }
                });
            }
        }
    }


}
