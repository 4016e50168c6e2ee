/*
 * Immutable wrapper of one value read from the cache.
 */
package com.selnotor.live.android.base.cache;

/**
 * 读取缓存的结果，没有缓存时 result 为 null
 */
public class CacheResult<T> {
    private final T result;

    public CacheResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
