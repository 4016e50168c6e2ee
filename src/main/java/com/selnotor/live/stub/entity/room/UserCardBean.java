/*
 * Holds the data for one user card as a mutable bean, where each field is read and written through
 * its own getter and setter with no checks or conversion. Numeric fields start at 0 and object
 * fields at null until a setter runs, so readers must handle both defaults. The gift wall value
 * and the label list are stored by reference. A caller that mutates the object it passed in, or
 * one it got back, changes what this card holds.
 */
package com.selnotor.live.stub.entity.room;

import com.selnotor.live.stub.entity.MyGiftWallBean;

import java.util.List;

public class UserCardBean {

    /**
     * No method of this class assigns prettyColorConfig, so through these methods it stays null
     * and can only be read.
     */
    private String prettyColorConfig;
    private String dukeIcon;
    private String alias;
    private String payTagIcon;
    /**
     * Despite the plural-sounding name, this field holds a single MyGiftWallBean, not a
     * collection.
     */
    private MyGiftWallBean giftWallList;
    private String avaterUrl;
    private String guildName;
    private String cardUrl;
    /**
     * These int fields carry no range checks, so any int is accepted. An unset one reads as 0,
     * which cannot be told apart from an explicit 0.
     */
    private int attention;
    private int isInRoom;
    private int age;
    private String avatar;
    private int disableMsg;
    private int level;
    private String levelIcon;
    private int micDisableMic;
    private int micIndex;
    private int micLock;
    private String nickname;
    private String prettyIcon;
    private String prettyId;
    private int sex;
    private String userId;
    private int followerStatus;

    /**
     * Java lets these accessors come before the field they use, so userStarLevel behaves like the
     * other fields even though it is declared below them.
     */
    public String getUserStarLevel() {
        return userStarLevel;
    }

    public void setUserStarLevel(String userStarLevel) {
        this.userStarLevel = userStarLevel;
    }

    private String userStarLevel;

    public String getPrettyColorConfig() {
        return prettyColorConfig;
    }

    public String getDukeIcon() {
        return dukeIcon;
    }

    /**
     * Returns this card so the call can be chained, for example
     * card.setDukeIcon(icon).getNickname(); every other setter in this class returns void and
     * cannot be chained.
     */
    public UserCardBean setDukeIcon(String dukeIcon) {
        this.dukeIcon = dukeIcon;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPayTagIcon() {
        return payTagIcon;
    }

    public void setPayTagIcon(String payTagIcon) {
        this.payTagIcon = payTagIcon;
    }


    public MyGiftWallBean getGiftWallList() {
        return giftWallList;
    }

    public void setGiftWallList(MyGiftWallBean giftWallList) {
        this.giftWallList = giftWallList;
    }

    public String getAvaterUrl() {
        return avaterUrl;
    }

    public void setAvaterUrl(String avaterUrl) {
        this.avaterUrl = avaterUrl;
    }

    /**
     * labelList starts null, not empty, so callers that iterate it must check for null first.
     */
    private List<UserLabelBean> labelList;

    /**
     * Returns the stored list itself rather than a copy, so edits made through the result change
     * this card.
     */
    public List<UserLabelBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<UserLabelBean> labelList) {
        this.labelList = labelList;
    }


    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }


    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public int getIsInRoom() {
        return isInRoom;
    }

    public void setIsInRoom(int isInRoom) {
        this.isInRoom = isInRoom;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDisableMsg() {
        return disableMsg;
    }

    public void setDisableMsg(int disableMsg) {
        this.disableMsg = disableMsg;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public int getMicDisableMic() {
        return micDisableMic;
    }

    public void setMicDisableMic(int micDisableMic) {
        this.micDisableMic = micDisableMic;
    }

    public int getMicIndex() {
        return micIndex;
    }

    public void setMicIndex(int micIndex) {
        this.micIndex = micIndex;
    }

    public int getMicLock() {
        return micLock;
    }

    public void setMicLock(int micLock) {
        this.micLock = micLock;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPrettyIcon() {
        return prettyIcon;
    }

    public void setPrettyIcon(String prettyIcon) {
        this.prettyIcon = prettyIcon;
    }

    public String getPrettyId() {
        return prettyId;
    }

    public void setPrettyId(String prettyId) {
        this.prettyId = prettyId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public int getFollowerStatus() {
        return followerStatus;
    }

    public void setFollowerStatus(int followerStatus) {
        this.followerStatus = followerStatus;
    }

}
