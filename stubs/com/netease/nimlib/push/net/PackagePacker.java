// Stand-in for the IM SDK's internal framing interface: turns a byte stream into packets and
// requests into bytes.
package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.login.LoginRequest;
import com.netease.nimlib.biz.request.RequestWrapper;
import com.netease.nimlib.push.packet.marshal.Pack;
import com.netease.nimlib.push.packet.marshal.UnpackException;

import java.nio.ByteBuffer;

public interface PackagePacker {
    /** The next whole packet in byteBuffer, or null when more bytes are needed. */
    LoginRequest.Packet unpack(ByteBuffer byteBuffer) throws UnpackException;

    void reset();

    Pack pack(RequestWrapper.Message request);

    void onDecodeException(ByteBuffer byteBuffer, int sid, int cid, String errorMsg);
}
