package com.selnotor.live.stub.entity;

/**
 * A room member offered for @-mentions, built from the online user list.
 */
public class OnLineUserBean {

    private String userId;
    private String nickName;
    private String avatar;

    public OnLineUserBean(String userId, String nickName, String avatar) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
