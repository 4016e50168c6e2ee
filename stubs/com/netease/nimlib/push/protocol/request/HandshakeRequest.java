// Stand-in for the IM SDK's internal handshake request: the first packet sent on a new link.
package com.netease.nimlib.push.protocol.request;

import com.netease.nimlib.push.net.lbs.LbsAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.HandshakeBody;

public class HandshakeRequest {
    private static final int SERVICE_ID = 1;
    private static final int COMMAND_ID = 1;

    private final LbsAddress address;
    private final PacketHeader header = new PacketHeader(SERVICE_ID, COMMAND_ID);
    private HandshakeBody body;

    public HandshakeRequest(LbsAddress address) {
        this.address = address;
    }

    public PacketHeader getHeader() {
        return header;
    }

    public void setBody(HandshakeBody body) {
        this.body = body;
    }

    public HandshakeBody getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "HandshakeRequest{address=" + address + ", header=" + header + '}';
    }
}
