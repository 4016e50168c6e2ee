// Stand-in for the IM SDK's internal event-loop helper.
package com.netease.nimlib.net.channel.util;

import com.netease.nimlib.net.channel.EventLoop;

public class EventLoopUtil {
    public static void execute(EventLoop loop, Runnable task) {
        loop.execute(task);
    }
}
