package com.selnotor.live.stub.entity;

/**
 * One room card on the home room lists.
 */
public class HomeRoomItemBean {

    private String id;
    private String name;
    private String image;
    /**
     * Room tag icon.
     */
    private String iconUrl;
    private String hotVal;
    /**
     * 1 when the room has a password.
     */
    private int lock;
    private String roomActivityImage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getHotVal() {
        return hotVal;
    }

    public int getLock() {
        return lock;
    }

    public String getRoomActivityImage() {
        return roomActivityImage;
    }
}
