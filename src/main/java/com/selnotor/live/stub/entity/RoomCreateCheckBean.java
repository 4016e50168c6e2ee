package com.selnotor.live.stub.entity;

import java.util.List;

/**
 * Settings of the room being created or edited. nameList holds names to suggest when the
 * room has none. image is replaced locally by a new upload.
 */
public class RoomCreateCheckBean {

    private String name;
    private List<String> nameList;
    private String image;
    private String desc;
    private String welcomes;
    /**
     * 1 when the room has a password.
     */
    private int lock;

    public String getName() {
        return name;
    }

    public List<String> getNameList() {
        return nameList;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDesc() {
        return desc;
    }

    public String getWelcomes() {
        return welcomes;
    }

    public int getLock() {
        return lock;
    }
}
