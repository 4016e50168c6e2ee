/*
 * Like CreateRoomBean, but Serializable and with an int roomId.
 */
package com.selnotor.live.stub.entity;

import java.io.Serializable;

public class IsJoinRoomBean implements Serializable {

    public String swToken;
    public int roomId;
    public String yunxinId;


}
