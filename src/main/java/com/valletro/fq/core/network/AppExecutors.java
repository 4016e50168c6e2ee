/*
 * Holds one single-thread executor for disk work, so tasks given to diskIO() run one at a time, in
 * submission order, on one background thread.
 */
package com.valletro.fq.core.network;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 磁盘读写（如读取待上传的文件）放到单独的线程执行
 */
public class AppExecutors {

    private final Executor mDiskIO;

    public AppExecutors() {
        mDiskIO = Executors.newSingleThreadExecutor();
    }

    public Executor diskIO() {
        return mDiskIO;
    }
}
