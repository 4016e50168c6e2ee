// Stand-in for the IM SDK's internal event loop: the executor a channel's events run on.
package com.netease.nimlib.net.channel;

import java.util.concurrent.Executor;

public interface EventLoop extends Executor {
}
