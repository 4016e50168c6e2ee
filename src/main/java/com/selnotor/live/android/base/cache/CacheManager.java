package com.selnotor.live.android.base.cache;

import android.app.Application;

/**
 * 缓存管理器。磁盘缓存存在 KVUtils(MMKV) 里，由 App 初始化，这里只记录 Application
 */
public class CacheManager {
    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }
}
