// Stand-in for the IM SDK's internal request wrapper; Message is one request ready to send.
package com.netease.nimlib.biz.request;

import com.netease.nimlib.push.packet.PacketHeader;

public class RequestWrapper {
    public static class Message {
        /** The request this message carries. */
        public final Object request;
        public final PacketHeader header;
        public final byte[] body;

        public Message(Object request, PacketHeader header, byte[] body) {
            this.request = request;
            this.header = header;
            this.body = body;
        }
    }
}
