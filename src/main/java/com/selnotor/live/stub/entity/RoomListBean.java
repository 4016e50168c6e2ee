package com.selnotor.live.stub.entity;

/**
 * A room in the recommended strip and in the quick-party list.
 */
public class RoomListBean {

    private String roomId;
    private String roomName;
    private String roomImage;
    private String roomActivityImage;
    /**
     * Room tag icon.
     */
    private String roomTag;
    private String roomHotNum;
    /**
     * 1 when the room has a password.
     */
    private int isLock;

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomActivityImage() {
        return roomActivityImage;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public String getRoomHotNum() {
        return roomHotNum;
    }

    public int getIsLock() {
        return isLock;
    }
}
