// Stand-in for the IM SDK's internal TLS-probe log helper: marks TLS-probe log lines.
package com.netease.nimlib.push.tls;

class TlsLog {
    static String format(String msg) {
        return "[tlslink] " + msg;
    }
}
