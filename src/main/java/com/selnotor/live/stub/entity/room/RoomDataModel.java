/*
 * Basic description of a room: live and lock flags, display texts and images, owner ids, follow
 * status, template type, top users and a risk tip. Every field is private behind a plain getter
 * and setter with no checks, so int flags start at 0 and references at null. Per the field
 * comments, 0 already has a meaning for close, disableMsg, followStatus and lock. A fresh object
 * therefore reads as not live, chat enabled, not followed and not locked until real values are
 * set.
 */
package com.selnotor.live.stub.entity.room;

import java.util.List;

public class RoomDataModel {
    /**
     * 开播状态1:为直播,0不直播
     */
    private int close;
    /**
     * 封面
     */
    private String backgroundImage;
    /**
     * 是否禁用公屏1：禁用、0：启用
     */
    private int disableMsg;
    /**
     * 房间标签
     */
    private String desc;
    /**
     * 是否已关注1：已关注、0：未关注
     */
    private int followStatus;

    /**
     * guildId, screenSwitchStatus and userIdentity are int codes that accept any value, with no
     * range enforced here.
     */
    private int guildId;
    /**
     * Heat value kept as preformatted text, like RoomBaseInfoUpdateBean.hotValueStr, so it must be
     * parsed before any numeric use.
     */
    private String hotValueStr;
    /**
     * 房间头像
     */
    private String image;
    /**
     * 是否加密房间1:加密 0:未加密
     */
    private int lock;
    /**
     * 房间名称
     */
    private String name;
    /**
     * 靓号
     */
    private String prettyId;
    /**
     * 房间id
     */
    private String roomId;

    private int screenSwitchStatus;

    /**
     * Stored and returned by reference. An unset list is null, not empty, so callers iterating it
     * must check for null first.
     */
    private List<String> topThreeUsers;
    /**
     * 主播id
     */
    private String userId;

    private int userIdentity;

    /**
     * Welcome text stored as given; null until set.
     */
    private String welcomes;

    /*主播名字颜色*/
    private String userLevelFontColor;

    /*模版*/
    private int templateType;



  /**
   * templateType defaults to 0 until set; this class gives that value no special handling.
   */
  public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }


    /**
     * Returns the text stored by setUserLevelFontColor unchanged; no color parsing happens here.
     */
    public String getUserLevelFontColor() {
        return userLevelFontColor;
    }

    public void setUserLevelFontColor(String userLevelFontColor) {
        this.userLevelFontColor = userLevelFontColor;
    }

    public int getClose() {
        return close;
    }

    public void setClose(int close) {
        this.close = close;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getDisableMsg() {
        return disableMsg;
    }

    public void setDisableMsg(int disableMsg) {
        this.disableMsg = disableMsg;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getGuildId() {
        return guildId;
    }

    public void setGuildId(int guildId) {
        this.guildId = guildId;
    }

    public String getHotValueStr() {
        return hotValueStr;
    }

    public void setHotValueStr(String hotValueStr) {
        this.hotValueStr = hotValueStr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * prettyId is a String here but an int in RoomUserBean, so moving it between the two needs
     * conversion.
     */
    public String getPrettyId() {
        return prettyId;
    }

    public void setPrettyId(String prettyId) {
        this.prettyId = prettyId;
    }

    /**
     * roomId is a String here but an int in RoomMicroBean.
     */
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getScreenSwitchStatus() {
        return screenSwitchStatus;
    }

    public void setScreenSwitchStatus(int screenSwitchStatus) {
        this.screenSwitchStatus = screenSwitchStatus;
    }

    public List<String> getTopThreeUsers() {
        return topThreeUsers;
    }

    public void setTopThreeUsers(List<String> topThreeUsers) {
        this.topThreeUsers = topThreeUsers;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getWelcomes() {
        return welcomes;
    }

    public void setWelcomes(String welcomes) {
        this.welcomes = welcomes;
    }

    /**
     * Declared last but behaves like the other fields: null until setRiskTip is called.
     */
    private String riskTip;

    public String getRiskTip() {
        return riskTip;
    }

    public void setRiskTip(String riskTip) {
        this.riskTip = riskTip;
    }
}
