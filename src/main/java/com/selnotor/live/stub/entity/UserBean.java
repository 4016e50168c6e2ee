/*
 * Holds one user's profile and account state as private fields (identity, tokens, room presence,
 * levels, counts, display flags and an album of Album entries), with getters and, for most fields,
 * setters that only read or write the field. The Gson @SerializedName marks make uid and register
 * line up with the JSON keys userId and isRegister. distributeOrderStatus and accountState start
 * at 1 instead of 0, so a payload lacking those keys leaves them at 1 when the no-argument
 * constructor runs. Some setters return this for chaining and the rest return void.
 */
package com.selnotor.live.stub.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers; no
 * method here validates or derives any value.
 */
public class UserBean {

    /**
     * 是否有动态头像
     */
    private int canUploadDynamicAvatar;
    /**
     * 发单权限
     */
    private int distributeOrderStatus = 1;
    /**
     * 别名
     */
    private String alias;
    /**
     * 0：不展示，1：展示
     */
    private int sendOrderStatusShow;
    /**
     * advNotice and pushNotice both have setters that return this, so the two can be set in one
     * chained call.
     */
    private int advNotice;
    private int pushNotice;
    /**
     * 是否已启用销售收单功能
     */

    private int sendOrderStatus;
    private int inviteUserShow;
    /**
     * 需要屏蔽等级
     */
    private int isNeedIgnoreLevel;
    /**
     * 需要折叠出场特效
     */
    private int isNeedFoldLevel;
    /**
     * 0：不展示，1：展示
     */
    private int foldStatus;
    /**
     * 我他页数据
     */
    private int fansRedPoint;

    /**
     * fansCount, attentionCount, guestCount and friendCount stay Strings as received; nothing here
     * parses them, so a caller doing arithmetic must convert them and handle null when a key was
     * absent.
     */
    private String fansCount;
    private String attentionCount;

    private String guestCount;

    private String friendCount;
    /**
     * 尊贵坐骑动效
     */
    private String dukeMountIcon;
    /**
     * 安卓等级升级的进度
     */
    private String dukeProgress;

    /**
     * 大图标
     */
    private String dukeBigIcon;
    private int friendRedPoint;
    /**
     * 名片
     */
    private String userCard;
    private String userStarLevel;
    /**
     * 没有房间 传0.  否则传房间名称
     */
    private String onRoomName;

    private String onRoomImage;

    private int interestRecommend;

    /**
     * 没有房间 传0  否则传房间id
     */
    private int onRoomId;

    /**
     * 麦色值
     */
    private String miccolor;
    private int cancelStatus;
    /**
     * Gson reads and writes this field under the JSON key userId, while Java code reaches it as
     * uid through getUid and setUid.
     */
    @SerializedName("userId")
    private String uid;
    private String nickname;
    private int sex;
    private String signatureUrl;
    /**
     * 0：没设置 1：正在审核 2：审核通过  3 ：拒绝
     */
    private int signatureStatus;
    /**
     * signatureLen goes with signatureUrl and signatureStatus; nothing here checks that a length
     * is set only when a URL is.
     */
    private int signatureLen;
    private String avatar;
    /**
     * age and birthday are independent Strings that nothing keeps consistent, and UserListBean
     * stores age as an int instead.
     */
    private String age;
    private String birthday;
    private String mobile;

    private int authentication;
    /**
     * 贵族覆盖透传
     */
    private String perfix;
    /**
     * 靓号
     */
    private String prettyId;
    /**
     * 靓号靓图
     */
    private String prettyIcon;
    /**
     * 名字的颜色
     */
    private String prettyColorConfig;
    /**
     * colorNickNameString and colorNickNameType are independent of each other and of nickname;
     * setting one changes nothing else.
     */
    private String colorNickNameString;
    private int colorNickNameType;
    private String city;
    /**
     * token and yxtoken repeat the two fields of UserTokenBean; no code in either class copies
     * values across, so each object keeps its own values.
     */
    private String token;
    private String createTime;
    private String updateTime;
    /**
     * userState(用户状态)0封号 1正常),（注意此字段如果的等于0，NIM不要在进入；）也就是盲猜这个字段可以判断用户是否是封号，0封号 1正常
     */
    private int accountState = 1;
    private String yxtoken;
    /**
     * coin and diamond are Strings, like the amounts in WalletBean, and are never parsed here.
     */
    private String coin;
    private String diamond;

    /**
     * Null until set or filled from JSON; getAlbum returns this same list object, so changes made
     * through the returned list show up in the bean.
     */
    private List<Album> album;
    /**
     * 星座
     */
    private String constellation;

    //是否登录过
    @SerializedName("isRegister")
    private int register;
    /**
     * isOnline(是否在线):(int)0，1，2，在线人数看的是userId字段在那边的接口做人数缓存，查人数不是查询房间类型（里面有个人）
     */
    private int isOnline;

    /**
     * unablechat(对话权限 1能创建私聊，0，不能)
     */
    private int unablechat;
    /**
     * is_blocks and my_is_blocks are separate ints with separate accessors that keep the
     * underscores in their names; setting one leaves the other unchanged.
     */
    private int is_blocks;
    private int my_is_blocks;
    /**
     * isPwd(是否设置密码 1设置了，0没设)
     */
    private int isPwd;
    private int joinGuid;

    /**
     * isCreateRoom(是否可以创建房间 1创建了 0没创建)
     */
    private int isCreateRoom;

    public int getSendOrderStatusShow() {
        return sendOrderStatusShow;
    }

    /**
     * Returns this so calls chain, e.g. bean.setSendOrderStatusShow(1).setSendOrderStatus(1); a
     * setter returning void, such as setAlias, can only end such a chain.
     */
    public UserBean setSendOrderStatusShow(int sendOrderStatusShow) {
        this.sendOrderStatusShow = sendOrderStatusShow;
        return this;
    }

    public int getSendOrderStatus() {
        return sendOrderStatus;
    }

    public UserBean setSendOrderStatus(int sendOrderStatus) {
        this.sendOrderStatus = sendOrderStatus;
        return this;
    }

    /**
     * 1为在线，2为接单中，3为游戏中，4为房间中
     */
    private int isIndexOnline;

    /**
     * Both fields share one declaration and start at 0; each has its own plain getter and setter.
     */
    private int giftWallStatus, followStatus;
    /**
     * Separate from avatar: getAvater and setAvater touch only this field and getAvatar and
     * setAvatar only avatar, so a value stored in one is not seen through the other.
     */
    private String avater;

    private int isGuestShowRedPoint;
    private int isGuestLogShow;

    /**
     * userStarLevel has no setter, so outside code can only read it; a value gets in only when the
     * field is written directly, as reflection-based JSON parsing does, and it is null otherwise.
     */
    public String getUserStarLevel() {
        return userStarLevel;
    }

    /**
     * Like userStarLevel, prettyColorConfig has no setter and is read-only from outside the class.
     */
    public String getPrettyColorConfig() {
        return prettyColorConfig;
    }

    public int getIsNeedFoldLevel() {
        return isNeedFoldLevel;
    }

    public UserBean setIsNeedFoldLevel(int isNeedFoldLevel) {
        this.isNeedFoldLevel = isNeedFoldLevel;
        return this;
    }

    public int getIsNeedIgnoreLevel() {
        return isNeedIgnoreLevel;
    }

    public UserBean setIsNeedIgnoreLevel(int isNeedIgnoreLevel) {
        this.isNeedIgnoreLevel = isNeedIgnoreLevel;
        return this;
    }

    public UserBean setInviteUserShow(int inviteUserShow) {
        this.inviteUserShow = inviteUserShow;
        return this;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getInterestRecommend() {
        return interestRecommend;
    }

    public void setInterestRecommend(int interestRecommend) {
        this.interestRecommend = interestRecommend;
    }

    /**
     * Reads sexChangeLeft, declared just below; a method may use a field declared later in the
     * class, and it is 0 until set.
     */
    public int getSexChangeLeft() {
        return sexChangeLeft;
    }

    private int sexChangeLeft;

    public void setSexChangeLeft(int sexChangeLeft) {
        this.sexChangeLeft = sexChangeLeft;
    }

    /**
     * isIndexOnline and isOnline are separate fields with different value sets in their notes;
     * setting one never updates the other.
     */
    public int getIsIndexOnline() {
        return isIndexOnline;
    }

    public void setIsIndexOnline(int isIndexOnline) {
        this.isIndexOnline = isIndexOnline;
    }

    /**
     * 是否同意了成为主播入驻协议  0 - 还没点击同意， 1 - 已同意
     */
    private int anchorAgreement;

    public int getAnchorAgreement() {
        return anchorAgreement;
    }

    public void setAnchorAgreement(int anchorAgreement) {
        this.anchorAgreement = anchorAgreement;
    }

    public int getGiftWallStatus() {
        return giftWallStatus;
    }

    public void setGiftWallStatus(int giftWallStatus) {
        this.giftWallStatus = giftWallStatus;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public int getIsAccompany() {
        return isAccompany;
    }

    public void setIsAccompany(int isAccompany) {
        this.isAccompany = isAccompany;
    }

    public int getInviteUserShow() {
        return inviteUserShow;
    }

    private int isAccompany;

    public int getAnchorCenterShow() {
        return anchorCenterShow;
    }

    public UserBean setAnchorCenterShow(int anchorCenterShow) {
        this.anchorCenterShow = anchorCenterShow;
        return this;
    }

    private int anchorCenterShow;

    public int getPushNotice() {
        return pushNotice;
    }

    public String getColorNickNameString() {
        return colorNickNameString;
    }

    public void setColorNickNameString(String colorNickNameString) {
        this.colorNickNameString = colorNickNameString;
    }

    public int getColorNickNameType() {
        return colorNickNameType;
    }

    public void setColorNickNameType(int colorNickNameType) {
        this.colorNickNameType = colorNickNameType;
    }

    public UserBean setPushNotice(int pushNotice) {
        this.pushNotice = pushNotice;
        return this;
    }

    public int getAdvNotice() {
        return advNotice;
    }

    public UserBean setAdvNotice(int advNotice) {
        this.advNotice = advNotice;
        return this;
    }

    public String getMuaMarkerMedal() {
        return muaMarkerMedal;
    }

    public UserBean setMuaMarkerMedal(String muaMarkerMedal) {
        this.muaMarkerMedal = muaMarkerMedal;
        return this;
    }

    private String muaMarkerMedal;

    public int getIsOnline() {
        return isOnline;
    }

    public UserBean setIsOnline(int isOnline) {
        this.isOnline = isOnline;
        return this;
    }

    /**
     * 用于礼物墙 个人说明
     */
    public String getUserCard() {
        return userCard;
    }

    public UserBean setUserCard(String userCard) {
        this.userCard = userCard;
        return this;
    }

    /**
     * 个人说明音频
     */
    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public int getSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(int signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    public int getSignatureLen() {
        return signatureLen;
    }

    public void setSignatureLen(int signatureLen) {
        this.signatureLen = signatureLen;
    }

    public String getPayTagIcon() {
        return payTagIcon;
    }

    public void setPayTagIcon(String payTagIcon) {
        this.payTagIcon = payTagIcon;
    }

    public int getPayTag() {
        return payTag;
    }

    public UserBean setPayTag(int payTag) {
        this.payTag = payTag;
        return this;
    }

    private String payTagIcon;
    private int payTag;

    public String getDukeMountIcon() {
        return dukeMountIcon;
    }

    public UserBean setDukeMountIcon(String dukeMountIcon) {
        this.dukeMountIcon = dukeMountIcon;
        return this;
    }

    public int getFriendRedPoint() {
        return friendRedPoint;
    }

    public UserBean setFriendRedPoint(int friendRedPoint) {
        this.friendRedPoint = friendRedPoint;
        return this;
    }

    public int getFansRedPoint() {
        return fansRedPoint;
    }

    public UserBean setFansRedPoint(int fansRedPoint) {
        this.fansRedPoint = fansRedPoint;
        return this;
    }

    public String getFriendCount() {
        return friendCount;
    }

    public UserBean setFriendCount(String friendCount) {
        this.friendCount = friendCount;
        return this;
    }

    public String getFansCount() {
        return fansCount;
    }

    public UserBean setFansCount(String fansCount) {
        this.fansCount = fansCount;
        return this;
    }

    public String getAttentionCount() {
        return attentionCount;
    }

    public UserBean setAttentionCount(String attentionCount) {
        this.attentionCount = attentionCount;
        return this;
    }

    public String getGuestCount() {
        return guestCount;
    }

    public UserBean setGuestCount(String guestCount) {
        this.guestCount = guestCount;
        return this;
    }

    /**
     * Returns the stored String unchanged: per the field note the server sends "0" for no room,
     * but a payload without the key leaves null, so a no-room check meets either value.
     */
    public String getOnRoomName() {
        return onRoomName;
    }

    public UserBean setOnRoomName(String onRoomName) {
        this.onRoomName = onRoomName;
        return this;
    }

    public String getOnRoomImage() {
        return onRoomImage;
    }

    public UserBean setOnRoomImage(String onRoomImage) {
        this.onRoomImage = onRoomImage;
        return this;
    }

    /**
     * Starts at 1 from the field initializer, so a bean built without this key reports 1, not 0,
     * until setDistributeOrderStatus changes it.
     */
    public int getDistributeOrderStatus() {
        return distributeOrderStatus;
    }

    public UserBean setDistributeOrderStatus(int distributeOrderStatus) {
        this.distributeOrderStatus = distributeOrderStatus;
        return this;
    }

    public int getRoomRankAnonymousStatus() {
        return roomRankAnonymousStatus;
    }

    public int getRoomOnlineAnonymousStatus() {
        return roomOnlineAnonymousStatus;
    }

    public void setRoomRankAnonymousStatus(int roomRankAnonymousStatus) {
        this.roomRankAnonymousStatus = roomRankAnonymousStatus;
    }

    public void setRoomOnlineAnonymousStatus(int roomOnlineAnonymousStatus) {
        this.roomOnlineAnonymousStatus = roomOnlineAnonymousStatus;
    }

    private int roomRankAnonymousStatus;
    private int roomOnlineAnonymousStatus;

    public int getIsGuestLogShow() {
        return isGuestLogShow;
    }

    public UserBean setIsGuestLogShow(int isGuestLogShow) {
        this.isGuestLogShow = isGuestLogShow;
        return this;
    }

    public int getIsGuestShowRedPoint() {
        return isGuestShowRedPoint;
    }

    public UserBean setIsGuestShowRedPoint(int isGuestShowRedPoint) {
        this.isGuestShowRedPoint = isGuestShowRedPoint;
        return this;
    }

    public String getDukeProgress() {
        return dukeProgress;
    }

    public UserBean setDukeProgress(String dukeProgress) {
        this.dukeProgress = dukeProgress;
        return this;
    }

    public String getDukeBigIcon() {
        return dukeBigIcon;
    }

    public UserBean setDukeBigIcon(String dukeBigIcon) {
        this.dukeBigIcon = dukeBigIcon;
        return this;
    }

    /**
     * Returns 0 both when the server reports no room, per the field note, and when the key is
     * missing, since an unset int is 0; the two cases can't be told apart here.
     */
    public int getOnRoomId() {
        return onRoomId;
    }

    public UserBean setOnRoomId(int onRoomId) {
        this.onRoomId = onRoomId;
        return this;
    }

    public int getIsInterestingAudit() {
        return isInterestingAudit;
    }

    public UserBean setIsInterestingAudit(int isInterestingAudit) {
        this.isInterestingAudit = isInterestingAudit;
        return this;
    }

    private int isInterestingAudit;

    public int getIsCreateRoom() {
        return isCreateRoom;
    }

    public void setIsCreateRoom(int isCreateRoom) {
        this.isCreateRoom = isCreateRoom;
    }

    /**
     * Defaults to 1 through the field initializer, so a payload without this key reads as 1, the
     * normal state in the field note, rather than 0.
     */
    public int getAccountState() {
        return accountState;
    }

    public void setAccountState(int accountState) {
        this.accountState = accountState;
    }

    public int getIs_blocks() {
        return is_blocks;
    }

    public void setIs_blocks(int is_blocks) {
        this.is_blocks = is_blocks;
    }

    public int getMy_is_blocks() {
        return my_is_blocks;
    }

    public void setMy_is_blocks(int my_is_blocks) {
        this.my_is_blocks = my_is_blocks;
    }

    public String getAvater() {
        return avater;
    }

    public UserBean setAvater(String avater) {
        this.avater = avater;
        return this;
    }

    private double attireMultiple;

    /**
     * A double, unlike the other numeric fields; 0.0 until set.
     */
    public double getAttireMultiple() {
        return attireMultiple;
    }

    public void setAttireMultiple(double attireMultiple) {
        this.attireMultiple = attireMultiple;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDiamond() {
        return diamond;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public List<Album> getAlbum() {
        return album;
    }

    /**
     * Stores the given list reference itself, so a later change the caller makes to that list is
     * visible through getAlbum.
     */
    public void setAlbum(List<Album> album) {
        this.album = album;
    }

    public String getMiccolor() {
        return miccolor;
    }

    public void setMiccolor(String miccolor) {
        this.miccolor = miccolor;
    }

    public String getConcern() {
        return concern;
    }

    public void setConcern(String concern) {
        this.concern = concern;
    }

    public int getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(int cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public int getCanUploadDynamicAvatar() {
        return canUploadDynamicAvatar;
    }

    public void setCanUploadDynamicAvatar(int canUploadDynamicAvatar) {
        this.canUploadDynamicAvatar = canUploadDynamicAvatar;
    }

    private String concern;

    /**
     * isPwd(是否设置密码 1设置了，0没设)
     *
     * @return
     */
    public int getIsPwd() {
        return isPwd;
    }

    public void setIsPwd(int isPwd) {
        this.isPwd = isPwd;
    }

    /**
     * 年龄
     *
     * @return
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * 靓号
     *
     * @return
     */
    public String getPrettyId() {
        return prettyId;
    }

    public void setPrettyId(String prettyId) {
        this.prettyId = prettyId;
    }

    public String getPerfix() {
        return perfix;
    }

    public void setPerfix(String perfix) {
        this.perfix = perfix;
    }

    public UserBean setFoldStatus(int foldStatus) {
        this.foldStatus = foldStatus;
        return this;
    }

    /**
     * 星座
     *
     * @return
     */
    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getFoldStatus() {
        return foldStatus;
    }

    /**
     * Static nested class, so an Album can be built without an enclosing UserBean, which lets Gson
     * create each element of the album list; it holds just an id and a url.
     */
    public static class Album {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAuthentication() {
        return authentication;
    }

    public UserBean setAuthentication(int authentication) {
        this.authentication = authentication;
        return this;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDuke() {
        return duke;
    }

    public UserBean setDuke(int duke) {
        this.duke = duke;
        return this;
    }

    public String getDukeExperince() {
        return dukeExperince;
    }

    public UserBean setDukeExperince(String dukeExperince) {
        this.dukeExperince = dukeExperince;
        return this;
    }

    public String getDukeIcon() {
        return dukeIcon;
    }

    public void setDukeIcon(String dukeIcon) {
        this.dukeIcon = dukeIcon;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }


    public int getJoinGuid() {
        return joinGuid;
    }

    public UserBean setJoinGuid(int joinGuid) {
        this.joinGuid = joinGuid;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public UserBean setLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * levelExperince is an int while dukeExperince is a String, so the two experience values need
     * different handling by callers.
     */
    public int getLevelExperince() {
        return levelExperince;
    }

    public UserBean setLevelExperince(int levelExperince) {
        this.levelExperince = levelExperince;
        return this;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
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

    /**
     * Returns the value Gson maps from the JSON key isRegister; register is only the Java name.
     */
    public int getRegister() {
        return register;
    }

    public UserBean setRegister(int register) {
        this.register = register;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public UserBean setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUnablechat() {
        return unablechat;
    }

    public UserBean setUnablechat(int unablechat) {
        this.unablechat = unablechat;
        return this;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getYxtoken() {
        return yxtoken;
    }

    public void setYxtoken(String yxtoken) {
        this.yxtoken = yxtoken;
    }

    /**
     * Fields behind the duke, level and intro accessors above; they have no initializers, so
     * declaring them after the methods leaves their start values at 0 or null.
     */
    private int duke;
    private String dukeExperince;
    private String dukeIcon;
    private String intro;
    private int level;
    private int levelExperince;
    private String levelIcon;

}
