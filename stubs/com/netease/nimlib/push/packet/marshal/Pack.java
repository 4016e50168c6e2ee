// Stand-in for the IM SDK's internal packet writer: bytes appended in order (shorts big-endian).
package com.netease.nimlib.push.packet.marshal;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class Pack {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public Pack putByte(int value) {
        out.write(value);
        return this;
    }

    public Pack putShort(int value) {
        out.write(value >> 8);
        out.write(value);
        return this;
    }

    public Pack putVarInt(int value) {
        return putBytes(VarIntCodec.encode(value));
    }

    public Pack putBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public int size() {
        return out.size();
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public ByteBuffer getBuffer() {
        return ByteBuffer.wrap(out.toByteArray());
    }
}
