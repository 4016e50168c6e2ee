/*
 * Keeps the room background-music settings in a static cache. The first read loads them from
 * KVUtils under SPConstant.RoomMusicKey, and each save writes both the store and the cache; both
 * methods lock on the class.
 */
package com.selnotor.live.stub.utils;

import com.selnotor.live.stub.data.RoomMusicLocalBean;

public class RoomMusicUtils {
    private static RoomMusicLocalBean currentMusicLocal;

    public static synchronized RoomMusicLocalBean getMusicLocal() {
        // A missing stored value leaves the cache null, so every later call asks the store again.
        if (currentMusicLocal == null) {
            currentMusicLocal = KVUtils.getObject(SPConstant.RoomMusicKey, RoomMusicLocalBean.class);
        }
        return currentMusicLocal;
    }

    public static synchronized void saveMusicLocal(RoomMusicLocalBean roomMusicLocalBean) {
        if (roomMusicLocalBean != null) {
            KVUtils.put(SPConstant.RoomMusicKey, roomMusicLocalBean);
            currentMusicLocal = roomMusicLocalBean;
        }
    }
}
