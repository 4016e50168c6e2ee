// Stand-in for the IM SDK's internal QUIC channel settings (none are read here).
package com.netease.nimlib.net.quic;

public class QuicConfig {
}
