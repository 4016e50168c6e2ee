/*
 * Wraps a QuicClient for one connection tracked by quicConnId, where a positive id means connected
 * and -1 means none. connect turns an InetSocketAddress into a host:port string for the client but
 * does not set the id; only setQuicConnId does. writeAndFlush copies the buffered bytes to the
 * client under the current id. close clears the id before closing, so a second close is only
 * logged.
 */
package com.netease.nimlib.net.quic;

import android.util.SparseArray;

import com.netease.nimlib.abtest.AbTestConfig;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.net.channel.Transport;
import com.netease.nimlib.net.channel.core.ChannelFuture;
import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.quic.QuicClient;
import com.netease.nimlib.quic.QuicSink;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

public class QuicTransport implements Transport {
    private int quicConnId = -1;
    private final QuicSink quicSink;
    private final QuicChannel channel;
    private final QuicClient quicClient;

    public QuicTransport(final QuicChannel channel, final QuicSink quicSink) {
        this.channel = channel;
        this.quicClient = new QuicClient();
        this.quicSink = quicSink;
    }

    public void setQuicConnId(int quicConnId) {
        this.quicConnId = quicConnId;
    }

    @Override
    public void finishConnect() throws Exception {
        // no need
    }

    @Override
    public boolean connect(SocketAddress socketAddress) throws Exception {
        return connectTo(socketAddress);
    }

    public void sendPacket(SparseArray<Object> data, long packetId) throws Exception {
        // Passes the sink, packetId and the QUIC init, connection and stream configs from
        // AbTestConfig to QuicClient.init.
        quicClient.init(quicSink, packetId, AbTestConfig.getQuicInitConfig(), AbTestConfig.getQuicConnectionConfig(), AbTestConfig.getQuicStreamConfig(), 0);
    }

    public boolean isConnected() {
        return quicConnId > 0;
    }

    @Override
    public boolean isActive() {
        return isConnected();
    }

    public void close() throws IOException {
        // The id is copied and reset before closing, so the transport reports inactive even if the
        // client's close throws.
        int connId = quicConnId;
        if (connId <= 0) {
            NimLog.e("NimQuic", "close when quicConnId: " + quicConnId);
            return;
        }
        setQuicConnId(-1);
        quicClient.close(connId);
    }

    @Override
    public void writeAndFlush(ByteBuffer header, ChannelFuture promise) {
        // Without a connection the promise fails with an IOException and nothing is sent.
        if (quicConnId <= 0) {
            NimLog.e("NimQuic", "writeAndFlush when quicConnId: " + quicConnId);
            promise.setFailure(new IOException("writeAndFlush when quicConnId: " + quicConnId));
            return;
        }
        int data_length = header.remaining();
        // An empty buffer sends nothing, but the promise still succeeds.
        if (data_length > 0) {
            byte[] bytes = new byte[data_length];
            // Reading advances the buffer's position, so the caller's bytes are consumed.
            header.get(bytes);
            quicClient.send(quicConnId, bytes);
        }
        promise.setSuccess(null);
    }

    protected boolean connectTo(SocketAddress socketAddress) throws Exception {
        if (!(socketAddress instanceof InetSocketAddress)) {
            throw new QuicException(LbsAddress.Protocol.QUIC, "doConnect is  not InetSocketAddress: " + socketAddress);
        }
        InetSocketAddress remoteAddress = (InetSocketAddress) socketAddress;
        // Unresolved hosts are rejected because getAddress would be null, leaving no host address
        // to format.
        if (remoteAddress.isUnresolved()) {
            throw new QuicException(LbsAddress.Protocol.QUIC, "doConnect isUnresolved: " + socketAddress);
        }

        int result = quicClient.connect(remoteAddress.getAddress().getHostAddress() + ":" + remoteAddress.getPort(), QuicChannel.emptyBytes);
        // The client reports failure as a negative result, which becomes false here.
        return result >= 0;
    }

}
