/*
 * Turns values into JSON with Gson and stores them in a Disk under a key, then reads them back
 * into a given class; no work happens until the returned Observable is subscribed.
 */
package com.selnotor.live.android.base.cache;

import com.google.gson.Gson;
import com.selnotor.live.android.base.cache.disk.Disk;

import rx.Observable;

/**
 * 以 JSON 读写缓存。返回的 Observable 在订阅的线程上同步执行
 */
public class RxCacheHandler {
    private final Disk mDisk;
    private final Gson mGson = new Gson();

    RxCacheHandler(Disk disk) {
        mDisk = disk;
    }

    public Observable<Boolean> put(String key, Object value) {
        return Observable.fromCallable(() -> {
            mDisk.put(key, mGson.toJson(value));
            return true;
        });
    }

    public <T> Observable<CacheResult<T>> getAsJSONObject(String key, Class<T> cls) {
        return Observable.fromCallable(() -> {
            String json = mDisk.get(key);
            // A key never stored yields a CacheResult holding null.
            return new CacheResult<>(json == null ? null : mGson.fromJson(json, cls));
        });
    }
}
