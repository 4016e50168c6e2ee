/*
 * Remembers, for each permission name, whether the last request ended in denial, keeping a small
 * record in a disk-backed cache keyed by that name. PermissionUtils writes these flags after each
 * request and reads them to skip permissions that were denied before.
 */
package com.selnotor.live.android.base.permission;

import com.selnotor.live.android.base.cache.CacheFactory;
import com.selnotor.live.android.base.cache.CacheResult;
import com.selnotor.live.android.base.cache.RxCacheHandler;
import com.selnotor.live.android.base.cache.disk.Disk;

import rx.Subscriber;

public class PermissionRecordManager {

    private static final RxCacheHandler sRxCacheHandler = CacheFactory.disk(Disk.mmkv());

    /**
     * The write is fire-and-forget: subscribe() has no callbacks, so the caller neither waits for
     * the put nor sees its result.
     */
    static void setPermissionReject(String permissionName, boolean isReject) {
        PermissionReject permissionReject = new PermissionReject();
        permissionReject.setReject(isReject);
        permissionReject.setName(permissionName);
        sRxCacheHandler.put(permissionName, permissionReject).subscribe();
    }

    /**
     * The answer is whatever onNext set before subscribe returned. The record starts as false, so
     * a missing entry, a null result, an error or an emission after the return all read as not
     * rejected.
     */
    static boolean isPermissionReject(String permissonName) {
        PermissionReject permissionReject = new PermissionReject();
        sRxCacheHandler.getAsJSONObject(permissonName, PermissionReject.class)
                .subscribe(new PermissionSubscriber(permissionReject));
        return permissionReject.isReject();
    }

    /**
     * Copies the cached flag into the caller's record; completion and errors are ignored.
     */
    private static class PermissionSubscriber extends Subscriber<CacheResult<PermissionReject>> {

        private PermissionReject permissionReject;

        PermissionSubscriber(PermissionReject reject) {
            permissionReject = reject;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(CacheResult<PermissionReject> cacheResult) {
            boolean isReject = false;
            if (cacheResult != null && cacheResult.getResult() != null) {
                isReject = cacheResult.getResult().isReject();
            }
            permissionReject.setReject(isReject);
        }
    }

    /**
     * user for cache request permission result.
     */
    private static class PermissionReject {
        private boolean isReject;
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isReject() {
            return isReject;
        }

        public void setReject(boolean reject) {
            isReject = reject;
        }
    }
}
