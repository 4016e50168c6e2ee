// Stand-in for the IM SDK's internal task executor: a named thread pool.
package com.netease.nimlib.thread.pool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    /** Pool sizes, idle keep-alive in milliseconds, and whether idle core threads also time out. */
    public static class Config {
        final int core;
        final int max;
        final int keepAlive;
        final boolean allowCoreTimeOut;

        public Config(int core, int max, int keepAlive, boolean allowCoreTimeOut) {
            this.core = core;
            this.max = max;
            this.keepAlive = keepAlive;
            this.allowCoreTimeOut = allowCoreTimeOut;
        }
    }

    private final ThreadPoolExecutor executor;

    public TaskExecutor(final String name, Config config) {
        final AtomicInteger count = new AtomicInteger();
        // The queue is unbounded, so the pool runs tasks on its core threads and queues the rest.
        executor = new ThreadPoolExecutor(config.core, config.max, config.keepAlive, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, name + "#" + count.incrementAndGet());
            }
        });
        executor.allowCoreThreadTimeOut(config.allowCoreTimeOut);
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
