// Stand-in for the IM SDK's internal response packet: a header followed by a two-byte result code.
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.marshal.Unpack;

public class ResponsePacket {
    private final PacketHeader header = new PacketHeader();
    private int resCode;

    public void unmarshal(Unpack unpack) {
        unpack.unmarshal(header);
        resCode = unpack.getShort();
    }

    public int getResCode() {
        return resCode;
    }

    @Override
    public String toString() {
        return "ResponsePacket{header=" + header + ", resCode=" + resCode + '}';
    }
}
