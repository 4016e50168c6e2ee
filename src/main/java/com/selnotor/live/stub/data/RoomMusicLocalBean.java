package com.selnotor.live.stub.data;

/**
 * 房间背景音乐本地设置, saved as JSON under SPConstant.RoomMusicKey.
 */
public class RoomMusicLocalBean {

    /**
     * 伴奏音量 0-100, 默认0
     */
    public int volume;
}
