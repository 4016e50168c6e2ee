/*
 * Public-field model of a room activity: a nickname plus a list of DataList entries. Each entry
 * describes a user, a room, a gift, counts and a prize value.
 */
package com.selnotor.live.stub.entity.room;

import java.util.List;

public class RoomActivityBean {
    public String nickname;
    public List<DataList> dataList;

    /**
     * One entry of dataList. userId and roomId are Strings here, while giftId, prettyId and dukeId
     * are ints.
     */
    public static class DataList {
        public int dukeId;

        public int isVip;
        public int showType;
        public String userId;
        public String nickName;
        public int userLevel;
        public int userIdentity;

        public String activityName;
        public String _full;
        /**
         * The leading underscore is part of the field name and must be kept wherever the name is
         * matched.
         */
        public int _fullPublicGiftValue;
        public int _gift_coin;
        public int isOnMic;
        public float prizeWorth;

        public int giftCount;
        public int count;
        public String roomId;
        public String roomName;
        public String active;
        public String desc;
        public String giftName;
        public String objective;
        public String giftUrl;
        public int giftId;
        public int prettyId;
    }
}
