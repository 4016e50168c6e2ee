// Stand-in for the IM UI kit's ModuleProxy: what a chat screen offers its actions.
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ModuleProxy {
    /** Sends the message into the conversation; true when it was handed over. */
    boolean sendMessage(IMMessage msg);
}
