// Stand-in for the IM SDK's internal packet builder: a header and the payloads after it, built
// into one packet whose header length covers the payloads.
package com.netease.nimlib.push.packet.codec;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Pack;

public class PacketWriter {
    private PacketHeader header;
    private final Pack body = new Pack();

    public void put(PacketHeader header) {
        this.header = header;
    }

    public void put(byte[] payload) {
        body.putBytes(payload);
    }

    public byte[] build() {
        Pack pack = new Pack();
        header.setBodyLength(body.size());
        header.marshal(pack);
        pack.putBytes(body.toByteArray());
        return pack.toByteArray();
    }
}
