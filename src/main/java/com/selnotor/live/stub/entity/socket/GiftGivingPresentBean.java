/*
 * Models one gift-giving message as a mutable bean that extends BaseMsg and nests three static
 * holder types: the giver, the gift, and the element type of a list. Callers fill it through
 * setters and read it through getters. Nothing here validates or links the parts, so each nested
 * object or list may stay null. Instances sort by type in descending order through compareTo. The
 * giver's getAttires reduces its stored id list to a 0 or 1 flag instead of returning the list.
 */
package com.selnotor.live.stub.entity.socket;

import java.util.List;

public class GiftGivingPresentBean extends BaseMsg implements Comparable<GiftGivingPresentBean> {

    /**
     * type, liveID and nickName get explicit starting values, so before any setter runs type is 0
     * and those two strings are empty rather than null. The remaining fields start at 0 or null.
     */
    private int type =0;
    private int duckID;
    private String liveID="";
    private String nickName="";
    private int Count;
    private String GiftId;
    private GiftGiverBean GiftGiver;
    private String roomId;
    private String RoomName;
    private String VisitorNum;
    private GiftDataBean GiftData;
    private List<GiveGiftDatasBean> GiveGiftDatas;
    private String dukeRes;

    public String getDukeRes() {
        return dukeRes;
    }

    /**
     * Returns this message so it can be chained. Every other setter in the outer class returns
     * void.
     */
    public GiftGivingPresentBean setDukeRes(String dukeRes) {
        this.dukeRes = dukeRes;
        return this;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuckID() {
        return duckID;
    }

    public void setDuckID(int duckID) {
        this.duckID = duckID;
    }

    public String getLiveID() {
        return liveID;
    }

    public void setLiveID(String liveID) {
        this.liveID = liveID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public String getGiftId() {
        return GiftId;
    }

    public void setGiftId(String GiftId) {
        this.GiftId = GiftId;
    }

    public GiftGiverBean getGiftGiver() {
        return GiftGiver;
    }

    public void setGiftGiver(GiftGiverBean GiftGiver) {
        this.GiftGiver = GiftGiver;
    }


    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public String getVisitorNum() {
        return VisitorNum;
    }

    public void setVisitorNum(String VisitorNum) {
        this.VisitorNum = VisitorNum;
    }

    public GiftDataBean getGiftData() {
        return GiftData;
    }

    public void setGiftData(GiftDataBean GiftData) {
        this.GiftData = GiftData;
    }

    /**
     * Returns the stored list itself, which is null until setGiveGiftDatas runs.
     */
    public List<GiveGiftDatasBean> getGiveGiftDatas() {
        return GiveGiftDatas;
    }

    public void setGiveGiftDatas(List<GiveGiftDatasBean> GiveGiftDatas) {
        this.GiveGiftDatas = GiveGiftDatas;
    }

    @Override
    public int compareTo(GiftGivingPresentBean o) {
        // The arguments are swapped so the larger type sorts first. With this.type 1 and o.type 3,
        // Integer.compare(3, 1) is positive, which places this after o. Integer.compare also
        // avoids the int overflow that subtracting the two values could cause.
        return Integer.compare(o.getType(), this.getType());
    }

    public static class GiftGiverBean {

        /**
         * Only getAttires reads this list, and only to test whether it holds one id. No method
         * returns the list itself.
         */
        private List<Integer> attires;
        private String Name;
        private String UserId;
        private String HeadImageUrl;
        private int PrettyId;
        private int UserLevel;
        private int userIdentity;
        private int isVip;

        // 1 if the attire list contains id 138, otherwise 0
        public int getAttires() {

            // A null list counts as not containing the id, so an unset attires yields 0 instead of
            // throwing.
            if (attires == null) {
                return 0;
            }
            // The literal is autoboxed to Integer, so contains matches an element equal to it. For
            // example, [5, 138] gives 1 and [5] gives 0.
            return attires.contains(138) ? 1 : 0;
        }

        public void setAttires(List<Integer> attires) {
            this.attires = attires;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(String HeadImageUrl) {
            this.HeadImageUrl = HeadImageUrl;
        }

        public int getPrettyId() {
            return PrettyId;
        }

        public void setPrettyId(int PrettyId) {
            this.PrettyId = PrettyId;
        }

        public int getUserLevel() {
            return UserLevel;
        }

        public void setUserLevel(int UserLevel) {
            this.UserLevel = UserLevel;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(int userIdentity) {
            this.userIdentity = userIdentity;
        }
    }

    /**
     * Describes the gift. toString is its only method that does more than read or write a single
     * field.
     */
    public static class GiftDataBean {

        private String Name;
        private String Image;
        private String GiftAnimation;
        private String Animation;
        private int ClassType;
        private int GiftValue;

        public int getGiftValue() {
            return GiftValue;
        }

        /**
         * Assigns without this. because the parameter giftValue differs in case from the field
         * GiftValue, so the name resolves to the field.
         */
        public void setGiftValue(int giftValue) {
            GiftValue = giftValue;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getGiftAnimation() {
            return GiftAnimation;
        }

        public void setGiftAnimation(String giftAnimation) {
            GiftAnimation = giftAnimation;
        }

        public String getAnimation() {
            return Animation;
        }

        public void setAnimation(String Animation) {
            this.Animation = Animation;
        }

        public int getClassType() {
            return ClassType;
        }

        public void setClassType(int ClassType) {
            this.ClassType = ClassType;
        }

        @Override
        public String toString() {

            // Lists every field for debugging, with string fields wrapped in single quotes. An
            // unset Name prints as Name='null'.
            return "GiftDataBean{" +
                    "Name='" + Name + '\'' +
                    ", Image='" + Image + '\'' +
                    ", GiftAnimation='" + GiftAnimation + '\'' +
                    ", Animation='" + Animation + '\'' +
                    ", ClassType=" + ClassType +
                    ", GiftValue=" + GiftValue +
                    '}';
        }
    }

    /**
     * Element type of GiveGiftDatas. Its four fields are set independently and default to 0 or
     * null.
     */
    public static class GiveGiftDatasBean {
        private int isVip;
        private String micId;
        private String TargetName;
        private String TargetHeadImageUrl;

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public String getTargetHeadImageUrl() {
            return TargetHeadImageUrl;
        }

        public void setTargetHeadImageUrl(String TargetHeadImageUrl) {
            this.TargetHeadImageUrl = TargetHeadImageUrl;
        }

        public String getMicId() {
            return micId;
        }

        public void setMicId(String micId) {
            this.micId = micId;
        }

        public String getTargetName() {
            return TargetName;
        }

        public void setTargetName(String TargetName) {
            this.TargetName = TargetName;
        }
    }
}
