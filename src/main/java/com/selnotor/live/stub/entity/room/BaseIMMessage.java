/*
 * Generic room IM envelope whose payload type T the caller chooses.
 */
package com.selnotor.live.stub.entity.room;

public class BaseIMMessage<T> {
    /**user_change_mic:改变主播麦位 full_screen_gift：全屏礼物 unlock_mic:解锁麦位, public_gift：公屏礼物*/
    public String type;
    public String roomId;
    public String userId;
    public T data;
    public int msgId;
}
