// Stand-in for the IM SDK's internal handshake body; the stand-in's handshake carries no data.
package com.netease.nimlib.push.packet.body;

public class HandshakeBody {
    public byte[] getPayload() {
        return new byte[0];
    }
}
