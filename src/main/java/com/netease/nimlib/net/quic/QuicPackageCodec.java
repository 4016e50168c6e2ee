/*
 * Splits incoming QUIC bytes into frames, each starting with a varint body length, and turns each
 * frame into a LoginRequest.Packet, inflating compressed bodies. Outgoing messages are encoded by
 * PacketEncoder with its second argument set to false. FrameDecoder keeps the state of a partly
 * read frame between calls in fields inherited from PacketDecoder. For that reason unpack may
 * return null until enough bytes arrive, and reset clears that state.
 */
package com.netease.nimlib.net.quic;

import com.netease.nimlib.biz.login.LoginRequest;
import com.netease.nimlib.biz.request.RequestWrapper;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.push.net.PackagePacker;
import com.netease.nimlib.push.net.PacketDecoder;
import com.netease.nimlib.push.net.PacketEncoder;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.CompressUtil;
import com.netease.nimlib.push.packet.marshal.Pack;
import com.netease.nimlib.push.packet.marshal.Unpack;
import com.netease.nimlib.push.packet.marshal.UnpackException;
import com.netease.nimlib.push.packet.marshal.VarIntCodec;

import java.nio.ByteBuffer;

/**
 * QUIC 包编解码器。
 */
public class QuicPackageCodec implements PackagePacker {
    /**
     * 解码器。用于对数据进行解码。
     */
    private final FrameDecoder decoder;

    /**
     * 编码器。用于对数据进行编码。
     */
    private final PacketSender sender;

    public QuicPackageCodec() {
        sender = new PacketSender();
        decoder = new FrameDecoder();
    }


    @Override
    public LoginRequest.Packet unpack(ByteBuffer byteBuffer) throws UnpackException {
        // Null means the frame is still incomplete; bytes already read stay in the decoder's state
        // for the next call.
        byte[] frame = decoder.decode(byteBuffer);
        if (frame == null) {
            return null;
        }
        LoginRequest.Packet packet = unpackResponse(frame);
        // Negative service or command ids are treated as a corrupted stream and raise
        // UnpackException.
        if (packet.header.getServiceId() < 0 || packet.header.getCommandId() < 0) {
            throw new UnpackException("invalid headers, connection may be corrupted");
        }
        return packet;
    }

    private LoginRequest.Packet unpackResponse(byte[] responseBytes) {
        Unpack unpackStream = new Unpack(responseBytes);
        PacketHeader responseHeader = new PacketHeader();
        // The header is unmarshalled from the start of the whole frame, with the length prefix
        // included.
        unpackStream.unmarshal(responseHeader);
        NimLog.d("QuicPackagePacker", "unpackResponse " + responseHeader);
        // A compressed remainder is inflated into a new Unpack and the flag is cleared, so later
        // code sees a plain body.
        if (responseHeader.isCompressed()) {
            ByteBuffer byteBuffer = CompressUtil.decompress(unpackStream);
            unpackStream = new Unpack(byteBuffer);
            responseHeader.clearCompressed();
        }
        LoginRequest.Packet response = new LoginRequest.Packet();
        response.header = responseHeader;
        response.body = unpackStream;
        return response;
    }


    @Override
    public void reset() {
        if (decoder != null) {
            decoder.reset();
        }
    }

    @Override
    public Pack pack(RequestWrapper.Message request) {
        return sender.pack(request);
    }

    @Override
    public void onDecodeException(ByteBuffer byteBuffer, int cd, int reason, String errorMsg) {
        // Only logs; the cd and reason arguments are printed under the labels sid and cid.
        NimLog.fatal("QuicPackagePacker", "on decode exception,sid=" + cd + ", cid=" + reason + ", desc=" + errorMsg);
    }

    /**
     * 回包解码器。
     */
    private static class FrameDecoder extends PacketDecoder {

        public FrameDecoder() {
        }

        public byte[] decode(ByteBuffer byteBuffer) {
            byte[] data = readFrame(byteBuffer);
            return data;
        }


        protected byte[] readFrame(ByteBuffer buffer) {
            // A packetSize of 0 or less means no frame is in progress, so a new header chunk must
            // be read.
            if (packetSize <= 0) {
                // With fewer than four bytes nothing is consumed, so the next call can retry from
                // the same position.
                if (buffer.remaining() < 4) {
                    // 头部都没拿全，直接返回
                    return null;
                }
                // 获取头部信息
                buffer.get(header);
                // The body length is decoded from the header chunk; re-encoding it gives the
                // prefix size, and the frame size is prefix plus body.
                bodyLength = VarIntCodec.decode(header);
                if (bodyLength < 0) {
                    int invalidLength = bodyLength;
                    // State is cleared before throwing so that the decoder does not stay stuck
                    // mid-frame.
                    reset();
                    throw new IllegalStateException("invalid frame length: " + invalidLength);
                }
                lengthSize = VarIntCodec.encode(bodyLength).length;
                packetSize = lengthSize + bodyLength;
                // packetSize below bodyLength can only come from int overflow in the addition;
                // below 4 means the frame is shorter than the chunk already read.
                if (packetSize < 4 || packetSize < bodyLength) {
                    int invalidSize = packetSize;
                    reset();
                    throw new IllegalStateException("invalid frame size: " + invalidSize);
                }
            }

            // 检查是否足够组成一帧
            NimLog.verbose("QuicPackagePacker", "received packetSize: " + packetSize + ", readableBytes: " + buffer.remaining());
            // Four bytes are already consumed, so packetSize - 4 more are needed. Example: a
            // 2-byte prefix and a 300-byte body give packetSize 302, which needs 298 more bytes.
            if (buffer.remaining() < (packetSize - 4)) {
                // 未拿全的话，直接返回
                return null;
            }

            // 足够组成一帧了，读出来
            byte[] frame = new byte[lengthSize + bodyLength];
            // The chunk already read forms the first four bytes of the frame, and the rest is read
            // from the buffer after it.
            System.arraycopy(header, 0, frame, 0, 4);
            buffer.get(frame, 4, (packetSize - 4));
            // Clears the progress so that the next call starts a new frame.
            reset();
            return frame;
        }
    }

    /**
     * 请求编码器。
     */
    private static class PacketSender {
        public Pack pack(RequestWrapper.Message iMessage) {
            Pack message = PacketEncoder.encode(iMessage, false);
            NimLog.d("QuicPackagePacker", "send " + iMessage.request);
            return message;
        }
    }
}
