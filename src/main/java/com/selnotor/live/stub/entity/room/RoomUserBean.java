/*
 * Profile of one user as shown in a room. It holds ids, nickname, two avatar fields, level and
 * rank info, duke and pay-tag badges, colored nickname settings, mount images, a seat index and
 * call-fans data. All state sits in private fields behind accessors that store and return values
 * unchanged; nothing is derived or validated. Two accessor pairs share the prettyIcon field, and
 * setDukeMountIcon is the only setter that returns the object.
 */
package com.selnotor.live.stub.entity.room;

public class RoomUserBean {

    /**
     * Kept as text, while the identity, type and sex codes are ints.
     */
    private String userStarLevel;
    private String color;
    private String levelIcon;
    private String mountUrl;
    private int userIdentity;
    private int index;
    /**
     * avaterUrl and avatar are independent fields. Setting one leaves the other unchanged, so code
     * showing an avatar must choose which one to read.
     */
    private String avaterUrl;
    /**
     * Rank is text, so ordering by it compares strings: "10" sorts before "9".
     */
    private String rank;
    private String nickname;
    private String avatar;
    private String userId;
    /**
     * An int here, while RoomDataModel keeps prettyId as a String.
     */
    private int prettyId;
    /**
     * Held as a String, so any numeric use needs parsing.
     */
    private String num;
    /**
     * Backs both getPrettyIcon/setPrettyIcon and getUserPrettyIcon/setUserPrettyIcon, so a write
     * through either pair is seen by both getters.
     */
    private String prettyIcon;

    /**
     * userIdentity, userIdentity1 and userIdentity2 are three separate ints. No accessor combines
     * them, so each must be set on its own.
     */
    private int userIdentity1;
    private int userIdentity2;

    /*主播名字颜色*/
    private String levelFontColor;

    /**
     * duke is an int code and dukeIcon a separate image string. Nothing keeps the two in step.
     */
    private int duke;
    private String dukeIcon;

    private int userType;

    private int sex;

    /**
     * payTag and payTagIcon, like duke and dukeIcon, are a code and an image that must be set
     * separately.
     */
    private int payTag;
    private String payTagIcon;

    private String dukeMountIcon;

    /**
     * The type code and the string are stored separately. Setting colorNickNameString does not
     * change colorNickNameType, and neither changes nickname.
     */
    private int colorNickNameType;

    private String colorNickNameString;


    /**
     * Plain int count, 0 until set.
     */
    private int underMicNum;

    /**
     * The same pair of fields exists in RoomMicroBean, and the two copies are not linked.
     */
    private String callFansStr;
    private int showCallFans;

    private int identityButtonStatus;

    public int getIdentityButtonStatus() {
        return identityButtonStatus;
    }

    public void setIdentityButtonStatus(int identityButtonStatus) {
        this.identityButtonStatus = identityButtonStatus;
    }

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

    public int getUnderMicNum() {
        return underMicNum;
    }

    public void setUnderMicNum(int underMicNum) {
        this.underMicNum = underMicNum;
    }

    public String getUserStarLevel() {
        return userStarLevel;
    }

    public void setUserStarLevel(String userStarLevel) {
        this.userStarLevel = userStarLevel;
    }

    public String getDukeMountIcon() {
        return dukeMountIcon;
    }

    /**
     * Unlike every other setter here, returns this. For example, new
     * RoomUserBean().setDukeMountIcon(icon) yields the bean itself and can be assigned directly,
     * but a chain stops at the next void setter.
     */
    public RoomUserBean setDukeMountIcon(String dukeMountIcon) {
        this.dukeMountIcon = dukeMountIcon;
        return this;
    }

    public int getColorNickNameType() {
        return colorNickNameType;
    }

    public void setColorNickNameType(int colorNickNameType) {
        this.colorNickNameType = colorNickNameType;
    }

    public String getColorNickNameString() {
        return colorNickNameString;
    }

    public void setColorNickNameString(String colorNickNameString) {
        this.colorNickNameString = colorNickNameString;
    }

    public int getPayTag() {
        return payTag;
    }

    public void setPayTag(int payTag) {
        this.payTag = payTag;
    }

    public String getPayTagIcon() {
        return payTagIcon;
    }

    public void setPayTagIcon(String payTagIcon) {
        this.payTagIcon = payTagIcon;
    }

    public String getLevelFontColor() {
        return levelFontColor;
    }

    public void setLevelFontColor(String levelFontColor) {
        this.levelFontColor = levelFontColor;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getDuke() {
        return duke;
    }

    public void setDuke(int duke) {
        this.duke = duke;
    }

    public String getDukeIcon() {
        return dukeIcon;
    }

    public void setDukeIcon(String dukeIcon) {
        this.dukeIcon = dukeIcon;
    }

    public String getMountUrl() {
        return mountUrl;
    }

    public void setMountUrl(String mountUrl) {
        this.mountUrl = mountUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getUserIdentity1() {
        return userIdentity1;
    }

    public void setUserIdentity1(int userIdentity1) {
        this.userIdentity1 = userIdentity1;
    }

    public int getUserIdentity2() {
        return userIdentity2;
    }

    public void setUserIdentity2(int userIdentity2) {
        this.userIdentity2 = userIdentity2;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPrettyIcon() {
        return prettyIcon;
    }

    public void setPrettyIcon(String prettyIcon) {
        this.prettyIcon = prettyIcon;
    }

    public int getPrettyId() {
        return prettyId;
    }

    public void setPrettyId(int prettyId) {
        this.prettyId = prettyId;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    /**
     * Alias of getPrettyIcon that reads the same field.
     */
    public String getUserPrettyIcon() {
        return prettyIcon;
    }

    /**
     * Alias of setPrettyIcon. It overwrites any value set through setPrettyIcon, and the reverse
     * also holds.
     */
    public void setUserPrettyIcon(String prettyIcon) {
        this.prettyIcon = prettyIcon;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Returns avaterUrl only; it never falls back to avatar when avaterUrl is null.
     */
    public String getAvaterUrl() {
        return avaterUrl;
    }

    public void setAvaterUrl(String avaterUrl) {
        this.avaterUrl = avaterUrl;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
