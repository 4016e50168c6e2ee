/*
 * Public-field user info update that shares many field names with RoomUserBean. It has userName
 * and level where RoomUserBean has nickname and no level.
 */
package com.selnotor.live.stub.entity.room;

public class UpDataRoomUserInfoBean {

    public String avatar;
    public String avaterUrl;
    public String color;
    public String colorNickNameString;
    public String dukeIcon;
    public int duke;
    public int colorNickNameType;

    public int level;
    public String levelIcon;
    public String levelFontColor;
    public String userName;
    public String userId;

}
