package com.selnotor.live.stub.entity;

import com.selnotor.live.stub.enums.RoomBottomMenuPermission;
import com.selnotor.live.stub.enums.RoomMicUserMenuEnum;
import com.selnotor.live.stub.enums.RoomTypeEnum;

/**
 * Describes one menu entry as a title, a resource id and one of three enum kinds, chosen by which
 * constructor is called. The other two enum fields stay null, so the getter that returns non-null
 * shows the item's kind.
 */
public class RoomFunctionItem {


    private String title;
    private int resId;
    private RoomBottomMenuPermission bottomMenuPermission;
    private RoomMicUserMenuEnum micUserMenuEnum;
    private RoomTypeEnum roomTypeEnum;

    /**
     * Sets only bottomMenuPermission; micUserMenuEnum and roomTypeEnum stay null.
     */
    public RoomFunctionItem(String title, int resId, RoomBottomMenuPermission bottomMenuPermission) {
        this.title = title;
        this.resId = resId;
        this.bottomMenuPermission = bottomMenuPermission;
    }

    /**
     * Sets only micUserMenuEnum; the other two enum fields stay null.
     */
    public RoomFunctionItem(String title, int resId, RoomMicUserMenuEnum micUserMenuEnum) {
        this.title = title;
        this.resId = resId;
        this.micUserMenuEnum = micUserMenuEnum;
    }

    /**
     * Sets only roomTypeEnum. It has no setter, so this constructor is the only way to give it a
     * value.
     */
    public RoomFunctionItem(String title, int resId, RoomTypeEnum roomTypeEnum) {
        this.title = title;
        this.resId = resId;
        this.roomTypeEnum = roomTypeEnum;
    }


    public RoomTypeEnum getRoomTypeEnum() {
        return roomTypeEnum;
    }

    public RoomMicUserMenuEnum getMicUserMenuEnum() {
        return micUserMenuEnum;
    }

    /**
     * Setters can give an item a second enum kind after construction, and after that more than one
     * getter may return non-null.
     */
    public void setMicUserMenuEnum(RoomMicUserMenuEnum micUserMenuEnum) {
        this.micUserMenuEnum = micUserMenuEnum;
    }

    public RoomBottomMenuPermission getBottomMenuPermission() {
        return bottomMenuPermission;
    }

    public void setBottomMenuPermission(RoomBottomMenuPermission bottomMenuPermission) {
        this.bottomMenuPermission = bottomMenuPermission;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Prints only title, resId and bottomMenuPermission. An item built with a RoomMicUserMenuEnum
     * therefore shows bottomMenuPermission=null, and its enum does not appear.
     */
    @Override
    public String toString() {
        return "RoomFunctionItem{" +
                "title='" + title + '\'' +
                ", resId=" + resId +
                ", bottomMenuPermission=" + bottomMenuPermission +
                '}';
    }
}
