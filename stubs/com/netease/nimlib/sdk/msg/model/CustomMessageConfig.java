// Stand-in for the IM SDK's CustomMessageConfig: per-message delivery switches.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    /** When false the receiver gets no status-bar notification for the message. */
    public boolean enablePush = true;
}
