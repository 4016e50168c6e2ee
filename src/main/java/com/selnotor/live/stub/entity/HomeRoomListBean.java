package com.selnotor.live.stub.entity;

/**
 * Result of getHomeActiveList, which no screen calls; nothing is read from it.
 */
public class HomeRoomListBean {
}
