/*
 * Wraps a Disk in an RxCacheHandler, whose constructor is package-private.
 */
package com.selnotor.live.android.base.cache;

import com.selnotor.live.android.base.cache.disk.Disk;

public class CacheFactory {

    public static RxCacheHandler disk(Disk disk) {
        return new RxCacheHandler(disk);
    }
}
