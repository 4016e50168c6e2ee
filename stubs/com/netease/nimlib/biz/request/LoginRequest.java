// Stand-in for the IM SDK's internal login request; LoginResult is the decoded answer to it.
package com.netease.nimlib.biz.request;

import com.netease.nimlib.push.packet.ResponsePacket;
import com.netease.nimlib.push.packet.codec.PacketReader;

public class LoginRequest {
    public static class LoginResult {
        public ResponsePacket response;
        /** Positioned after the response header, at the body. */
        public PacketReader reader;

        @Override
        public String toString() {
            return "LoginResult{response=" + response + '}';
        }
    }
}
