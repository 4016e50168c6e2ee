package com.selnotor.live.stub.entity;

/**
 * A followed room. roomPrettyId equals roomId when the room has no pretty id.
 */
public class AttentionRoomBean {

    private int roomId;
    private int roomPrettyId;
    private String roomName;
    private String roomImage;
    /**
     * "1" when the room has a password.
     */
    private String roomLock;
    private String roomTagIcon;
    private String hotVal;

    public int getRoomId() {
        return roomId;
    }

    public int getRoomPrettyId() {
        return roomPrettyId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomImage() {
        return roomImage;
    }

    public String getRoomLock() {
        return roomLock;
    }

    public String getRoomTagIcon() {
        return roomTagIcon;
    }

    public String getHotVal() {
        return hotVal;
    }
}
