// Stand-in for the IM SDK's internal frame-decoder base: the state of the frame being read.
package com.netease.nimlib.push.net;

public class PacketDecoder {
    /** Length prefix plus body of the frame being read; 0 or less when none is. */
    protected int packetSize;
    protected int bodyLength;
    protected int lengthSize;
    /** The first 4 bytes of the frame, which hold its length prefix. */
    protected final byte[] header = new byte[4];

    public void reset() {
        packetSize = 0;
        bodyLength = 0;
        lengthSize = 0;
    }
}
