/*
 * Holds one user's profile and weekly figures in private fields behind plain getters and void
 * setters, with no checks and no derived values.
 */
package com.selnotor.live.stub.entity;

public class MySelfInfo {

    /**
     * An int here, while AliasEvent and RoomOnlineUser keep user ids as Strings, so values must be
     * converted between them.
     */
    private int userId;
    private String nickname;
    private String avatar;
    /**
     * An int code whose values are not defined in this class.
     */
    private int sex;
    private String signName;
    /**
     * weekRanking and weekCrystalNum are plain ints that read as zero when unset, so a zero
     * ranking cannot be told apart from a missing one.
     */
    private int weekRanking;
    private int weekCrystalNum;
    private int followerCount;
    private int invitationsCount;
    /**
     * hostHeader and hostBody are two separate strings; nothing here joins them.
     */
    private String hostHeader;
    private String hostBody;

    public String getHostHeader() {
        return hostHeader;
    }

    public void setHostHeader(String hostHeader) {
        this.hostHeader = hostHeader;
    }

    public String getHostBody() {
        return hostBody;
    }

    public void setHostBody(String hostBody) {
        this.hostBody = hostBody;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Counts are ints, so any value above 2,147,483,647 would not fit.
     */
    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getInvitationsCount() {
        return invitationsCount;
    }

    public void setInvitationsCount(int invitationsCount) {
        this.invitationsCount = invitationsCount;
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

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getWeekCrystalNum() {
        return weekCrystalNum;
    }

    public void setWeekCrystalNum(int weekCrystalNum) {
        this.weekCrystalNum = weekCrystalNum;
    }

    public int getWeekRanking() {
        return weekRanking;
    }

    public void setWeekRanking(int weekRanking) {
        this.weekRanking = weekRanking;
    }
}
