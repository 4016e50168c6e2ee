package com.selnotor.live.stub.entity.socket;

/**
 * Empty common supertype of the room messages parsed from broadcasts (RoomMsg,
 * GiftGivingPresentBean).
 */
public class BaseMsg {
}
