/*
 * An int count and a RoomOnlineUser list, kept separately.
 */
package com.selnotor.live.stub.entity.room;

import com.selnotor.live.stub.entity.RoomOnlineUser;

import java.util.List;

public class RoomDownMicUsers {
    public int num;
    public List<RoomOnlineUser> userList;
}
