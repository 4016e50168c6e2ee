// Stand-in for the IM SDK's internal helper that adds the client's device properties to a login
// packet. The stand-in has no such properties to add.
package com.netease.nimlib.push;

import android.content.Context;

import com.netease.nimlib.push.packet.body.LoginPacket;

public class PushHeaderHelper {
    public static void fillHeader(LoginPacket packet, Context context, boolean autoLogin) {
    }
}
