/*
 * Holds one entry of a user list: id, nickname, sex, age, avatar, intro, room id, online state,
 * level and duke icons, an interest number with its URL, duration and content, and a voice
 * signature URL with its length. Each field is private behind getters and, except labelScore,
 * setters that only read or write it. Setters for some fields return this for chaining while
 * others return void. Unlike UserBean, userId is a plain field here with no renaming annotation.
 */
package com.selnotor.live.stub.entity;

public class UserListBean {
    /*
     *个人说明m4a音频
     * */
    private String signatureUrl;
    private int signatureLen;
    /**
     * 在线状态（1计时，2计件）大于0是在线
     */
    private int isOnline;
    /**
     * labelScore has a getter but no setter, so only code writing the field directly, such as
     * reflection-based parsing, can give it a value; otherwise it stays null.
     */
    private String labelScore;

    public String getLabelScore() {
        return labelScore;
    }

    public String getPayTagIcon() {
        return payTagIcon;
    }

    /**
     * Returns this for chaining, as do the setters for anchorTagIcon, the signature fields and
     * interestNumber; the other setters return void.
     */
    public UserListBean setPayTagIcon(String payTagIcon) {
        this.payTagIcon = payTagIcon;
        return this;
    }

    public String getAnchorTagIcon() {
        return anchorTagIcon;
    }

    public UserListBean setAnchorTagIcon(String anchorTagIcon) {
        this.anchorTagIcon = anchorTagIcon;
        return this;
    }

    private String anchorTagIcon;
    private String payTagIcon;

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public UserListBean setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
        return this;
    }

    public int getSignatureLen() {
        return signatureLen;
    }

    public UserListBean setSignatureLen(int signatureLen) {
        this.signatureLen = signatureLen;
        return this;
    }

    public int getInterestNumber() {
        return interestNumber;
    }

    public UserListBean setInterestNumber(int interestNumber) {
        this.interestNumber = interestNumber;
        return this;
    }

    /**
     * 兴趣小队id
     */
    private int interestNumber;
    /**
     * 等级
     */
    private String levelIcon;
    /**
     * 贵族
     */
    private String dukeIcon;

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public String getDukeIcon() {
        return dukeIcon;
    }

    public void setDukeIcon(String dukeIcon) {
        this.dukeIcon = dukeIcon;
    }

    private String interestURL;

    public String getInterestURL() {
        return interestURL;
    }

    public void setInterestURL(String interestURL) {
        this.interestURL = interestURL;
    }

    private int interestDuring;

    public int getInterestDuring() {
        return interestDuring;
    }

    public void setInterestDuring(int interestDuring) {
        this.interestDuring = interestDuring;
    }

    private String interestContent;

    public String getInterestContent() {
        return interestContent;
    }

    public void setInterestContent(String interestContent) {
        this.interestContent = interestContent;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * age is an int here but a String in UserBean, so moving a value between the two needs a
     * conversion.
     */
    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Per the field note any value above 0 means online, so a caller tests isOnline > 0: 2 is
     * online, 0 (also the value when unset) is offline.
     */
    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    private String nickname;
    private int sex;
    private int age;
    private String intro;
    private String avatar;

    /**
     * Kept as a String, while UserBean's onRoomId is an int.
     */
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
