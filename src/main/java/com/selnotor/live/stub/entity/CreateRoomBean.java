/*
 * Holds swToken, roomId and yunxinId as strings; IsJoinRoomBean keeps roomId as an int instead.
 */
package com.selnotor.live.stub.entity;

public class CreateRoomBean {
    public String swToken;
    public String roomId;
    public String yunxinId;

}
