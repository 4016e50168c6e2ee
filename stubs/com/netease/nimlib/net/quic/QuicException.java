// Stand-in for the IM SDK's internal QUIC error: a failure on a link of the given protocol.
package com.netease.nimlib.net.quic;

import com.netease.nimlib.push.net.lbs.LbsAddress;

public class QuicException extends Exception {
    public QuicException(LbsAddress.Protocol protocol, String message) {
        super(protocol + ": " + message);
    }
}
