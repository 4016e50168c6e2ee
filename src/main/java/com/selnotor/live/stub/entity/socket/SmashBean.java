package com.selnotor.live.stub.entity.socket;

/**
 * Element type of RoomMsgBean's list; nothing reads a member of it.
 */
public class SmashBean {
}
