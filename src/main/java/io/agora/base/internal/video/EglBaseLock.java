/*
 * Gives EGL callers one lock API backed by either native locks or Java locks, chosen by a volatile
 * flag. lock runs a Runnable under mutual exclusion. acquireRWLock and releaseRwLock must be
 * called in pairs with the same read flag.
 */
package io.agora.base.internal.video;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EglBaseLock {
    private static final Object javaLock = new Object();
    private static volatile boolean useAndroidNativeMode;
    public static final ReadWriteLock javaRwlock = new ReentrantReadWriteLock();

    private EglBaseLock() {}

    public static void setUseAndroidNativeMode(boolean useNative) {
        useAndroidNativeMode = useNative;
    }

    /**
     * The mode is read on each call. If the flag changes between acquire and release, the release
     * goes to a different lock than the one that was acquired.
     */
    public static void lock(Runnable runnable) {
        if (useAndroidNativeMode) {
            lockNative(runnable);
        } else {
            synchronized (javaLock) {
                runnable.run();
            }
        }
    }

    /**
     * Passing true takes the shared read lock, which many holders can share. Passing false takes
     * the exclusive write lock.
     */
    public static void acquireRWLock(boolean read) {
        if (useAndroidNativeMode) {
            nativeAcquireRWLock(read);
        } else if (read) {
            javaRwlock.readLock().lock();
        } else {
            javaRwlock.writeLock().lock();
        }
    }

    public static void releaseRwLock(boolean read) {
        if (useAndroidNativeMode) {
            nativeReleaseRWLock(read);
        } else if (read) {
            javaRwlock.readLock().unlock();
        } else {
            javaRwlock.writeLock().unlock();
        }
    }

    private static native void nativeAcquireRWLock(boolean read);

    private static native void nativeLock();

    private static native void nativeReleaseRWLock(boolean read);

    private static native void nativeUnlock();

    /**
     * The finally block releases the native lock even when the runnable throws.
     */
    private static void lockNative(Runnable runnable) {
        nativeLock();

        try {
            runnable.run();
        } finally {
            nativeUnlock();
        }
    }
}
