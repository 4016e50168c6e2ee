/*
 * State of one mic seat in a room: its index, type, lock and disable codes, the seated user, a
 * value, countdown data and gift-related fields. Every field is private behind a plain getter and
 * setter. The object therefore holds whatever was last set; nothing is checked or derived, and
 * ints default to 0 and references to null.
 */
package com.selnotor.live.stub.entity.room;

public class MicroBean {

    private String animUrl;
    private int index;
    private int type;
    /**
     * lock and disableMic are int codes, not booleans, so any int value is accepted.
     */
    private int lock;
    private int disableMic;
    /**
     * Stored by reference, so changes made through the caller's RoomUserBean show up here too.
     */
    private RoomUserBean micUserInfo;
    private int cardiacVal;
    /**
     * countDownTimes and countDownEndTime are set independently. Nothing keeps one consistent with
     * the other.
     */
    private int countDownTimes;
    private long countDownEndTime;
    /**
     * The only boolean field; it is false until setGiftPanelSelected(true) is called.
     */
    private boolean giftPanelSelected;

    /**
     * Kept as text, with no parsing in this class.
     */
    private String receiveGift;

    public String getReceiveGift() {
        return receiveGift;
    }

    public void setReceiveGift(String receiveGift) {
        this.receiveGift = receiveGift;
    }


    public String getAnimUrl() {
        return animUrl;
    }

    public void setAnimUrl(String animUrl) {
        this.animUrl = animUrl;
    }

    public boolean isGiftPanelSelected() {
        return giftPanelSelected;
    }

    public void setGiftPanelSelected(boolean giftPanelSelected) {
        this.giftPanelSelected = giftPanelSelected;
    }


    public int getCardiacVal() {
        return cardiacVal;
    }

    public void setCardiacVal(int cardiacVal) {
        this.cardiacVal = cardiacVal;
    }

    public int getCountDownTimes() {
        return countDownTimes;
    }

    public void setCountDownTimes(int countDownTimes) {
        this.countDownTimes = countDownTimes;
    }

    public long getCountDownEndTime() {
        return countDownEndTime;
    }

    public void setCountDownEndTime(long countDownEndTime) {
        this.countDownEndTime = countDownEndTime;
    }

    public int getDisableMic() {
        return disableMic;
    }

    public void setDisableMic(int disableMic) {
        this.disableMic = disableMic;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public RoomUserBean getMicUserInfo() {
        return micUserInfo;
    }

    public void setMicUserInfo(RoomUserBean micUserInfo) {
        this.micUserInfo = micUserInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
