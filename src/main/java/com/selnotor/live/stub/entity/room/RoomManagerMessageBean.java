/*
 * Public fields naming a user by id and nickname, with a status code.
 */
package com.selnotor.live.stub.entity.room;

public class RoomManagerMessageBean {
    public String userId;
    public int status;
    public String nickname;
}
