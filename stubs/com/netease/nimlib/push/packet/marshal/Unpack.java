// Stand-in for the IM SDK's internal packet reader: reads what Pack wrote, in order.
package com.netease.nimlib.push.packet.marshal;

import com.netease.nimlib.push.packet.PacketHeader;

import java.nio.ByteBuffer;

public class Unpack {
    private final ByteBuffer buffer;

    public Unpack(byte[] bytes) {
        this(ByteBuffer.wrap(bytes));
    }

    public Unpack(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void unmarshal(PacketHeader header) {
        header.unmarshal(this);
    }

    public byte getByte() {
        return buffer.get();
    }

    public short getShort() {
        return buffer.getShort();
    }

    public int getVarInt() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            int b = buffer.get() & 0xFF;
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("varint too long");
    }

    /** The bytes not read yet; reading them moves to the end. */
    public byte[] getRemaining() {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return bytes;
    }
}
