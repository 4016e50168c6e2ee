/*
 * Public-field status change from one user toward another, with mic index, switch state, welcome
 * text, record id and URL.
 */
package com.selnotor.live.stub.entity.room;

public class RoomUserStatusBean {
    public String userId;
    public String toUserId;
    public String image;
    public String name;
    public int status;
    public String desc;
    public int micIndex;

    public int switchStatus;
    public String welcomes;

    public int recordId;
    public String url;
}
