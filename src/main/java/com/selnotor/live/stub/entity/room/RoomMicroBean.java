/*
 * Mic seat listing for one room: a list of MicroBean seats plus call-fans text and an int display
 * flag. Each field is private behind a plain getter and setter.
 */
package com.selnotor.live.stub.entity.room;

import java.util.List;

public class RoomMicroBean {

    /**
     * An int here, while RoomDataModel and other room models keep roomId as a String.
     */
    private int roomId;
    private String callFansStr;
    private int showCallFans;

    public int getShowCallFans() {
        return showCallFans;
    }

    public void setShowCallFans(int showCallFans) {
        this.showCallFans = showCallFans;
    }

    public String getCallFansStr() {
        return callFansStr;
    }

    public void setCallFansStr(String callFansStr) {
        this.callFansStr = callFansStr;
    }

    /**
     * Declared mid-class. It is null until set and is returned by reference, so edits through the
     * returned list change this bean's seats.
     */
    private List<MicroBean> microInfoList;

    public List<MicroBean> getMicroInfoList() {
        return microInfoList;
    }

    public void setMicroInfoList(List<MicroBean> microInfoList) {
        this.microInfoList = microInfoList;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
