// Stand-in for the IM SDK's internal request encoder: header then body, the body deflated when
// asked.
package com.netease.nimlib.push.net;

import com.netease.nimlib.biz.request.RequestWrapper;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.marshal.CompressUtil;
import com.netease.nimlib.push.packet.marshal.Pack;

public class PacketEncoder {
    public static Pack encode(RequestWrapper.Message message, boolean compress) {
        PacketHeader header = message.header;
        byte[] body = message.body;
        if (compress) {
            body = CompressUtil.compress(body);
            header.setCompressed();
        }
        header.setBodyLength(body.length);
        Pack pack = new Pack();
        header.marshal(pack);
        pack.putBytes(body);
        return pack;
    }
}
