// Stand-in for the IM SDK's internal varint codec: unsigned ints in 7-bit groups, low group
// first, the high bit of each byte set while more bytes follow.
package com.netease.nimlib.push.packet.marshal;

public class VarIntCodec {
    /** The varint at the start of bytes, or -1 when it does not end within bytes (or 5 bytes). */
    public static int decode(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length && i < 5; i++) {
            int b = bytes[i] & 0xFF;
            value |= (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        return -1;
    }

    public static byte[] encode(int value) {
        byte[] buffer = new byte[5];
        int size = 0;
        do {
            int b = value & 0x7F;
            value >>>= 7;
            buffer[size++] = (byte) (value != 0 ? b | 0x80 : b);
        } while (value != 0);
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, 0, bytes, 0, size);
        return bytes;
    }
}
