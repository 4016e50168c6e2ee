// Stand-in for the IM SDK's internal link-level packet holder.
package com.netease.nimlib.biz.login;

import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.Unpack;

public class LoginRequest {
    /** A received packet: its header and a reader positioned at its body. */
    public static class Packet {
        public PacketHeader header;
        public Unpack body;
    }
}
