/*
 * Public-field bean; its userId is an int, unlike RoomUserBean's String.
 */
package com.selnotor.live.stub.entity.room;

public class RoomKnighthoodBean {
    public RoomUserBean user;
    public String dukeSvga;
    public  int userId;
    public int showType;//1弹幕 2公屏
}
