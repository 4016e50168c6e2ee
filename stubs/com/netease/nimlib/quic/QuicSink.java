// Stand-in for the IM SDK's internal QUIC event sink; its events all have a default (ignore).
package com.netease.nimlib.quic;

public interface QuicSink {
}
