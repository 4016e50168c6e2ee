/*
 * A key-to-JSON-string store that hands each put and get straight to KVUtils; instances come only
 * from mmkv, as the constructor is private.
 */
package com.selnotor.live.android.base.cache.disk;

import com.selnotor.live.stub.utils.KVUtils;

/**
 * 缓存的存储位置，值以 JSON 字符串保存
 */
public class Disk {

    /**
     * 存在 MMKV（KVUtils）里
     */
    public static Disk mmkv() {
        return new Disk();
    }

    private Disk() {
    }

    public void put(String key, String json) {
        KVUtils.put(key, json);
    }

    /**
     * 没有时返回 null
     */
    public String get(String key) {
        return KVUtils.getString(key, null);
    }
}
