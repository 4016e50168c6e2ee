// Stand-in for the IM SDK's internal packet reader over received bytes; each read continues
// where the last stopped.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.ResponsePacket;
import com.netease.nimlib.push.packet.marshal.Unpack;

public class PacketReader {
    private final Unpack unpack;

    public PacketReader(byte[] data) {
        unpack = new Unpack(data);
    }

    public void read(ResponsePacket response) {
        response.unmarshal(unpack);
    }
}
