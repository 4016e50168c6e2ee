/*
 * Mutable record of one gift send, built through setters and read back through getters. Only
 * giftId, giftType, count and micros have getters; giftName, giftUrl, gift_diamond, coin and
 * wholeMicro can be set but not read through this class.
 */
package com.selnotor.live.stub.entity.socket;

import java.util.List;

/**
 * One gift send from the gift panel: the gift, how many go to each receiver, and the seats
 * that receive it. giftType is the panel tab's mark.
 */
public class MultiSend {

    private String giftId;
    private String giftName;
    private String giftUrl;
    private String giftType;
    /**
     * Amounts are kept as strings; nothing here does arithmetic on them.
     */
    private String gift_diamond;
    private String coin;
    /**
     * Per receiver, so the total sent is count times the number of seats, e.g. 3 each to 2 seats
     * is 6.
     */
    private int count;
    private boolean wholeMicro;
    /**
     * Stored as the list passed to setMicros, not a copy, so later changes to that list show
     * through getMicros.
     */
    private List<GiveGiftsMicros> micros;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setGift_diamond(String gift_diamond) {
        this.gift_diamond = gift_diamond;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWholeMicro(boolean wholeMicro) {
        this.wholeMicro = wholeMicro;
    }

    public List<GiveGiftsMicros> getMicros() {
        return micros;
    }

    public void setMicros(List<GiveGiftsMicros> micros) {
        this.micros = micros;
    }

    /**
     * One receiving seat: its index and the user on it.
     */
    public static class GiveGiftsMicros {
        /**
         * A new seat starts at index 0 with a null user until both setters run.
         */
        private int micId;
        private String toUserid;

        public int getMicId() {
            return micId;
        }

        public void setMicId(int micId) {
            this.micId = micId;
        }

        public String getToUserid() {
            return toUserid;
        }

        public void setToUserid(String toUserid) {
            this.toUserid = toUserid;
        }
    }
}
