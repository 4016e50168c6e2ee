/*
 * Holds only one public int, bannerType, with no behaviour.
 */
package com.selnotor.live.stub.entity.room;

public class RoomFirstRechargeBean {
    public int bannerType;
}
