/*
 * Extends BaseMsg with one int switch status field.
 */
package com.selnotor.live.stub.entity.room;

import com.selnotor.live.stub.entity.socket.BaseMsg;

public class RoomMsg extends BaseMsg{

    /**
     * 0关闭 1开启 当前房间弹幕
     */
    public int switchStatus;
}
