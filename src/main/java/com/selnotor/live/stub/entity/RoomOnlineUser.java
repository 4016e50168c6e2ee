package com.selnotor.live.stub.entity;

public class RoomOnlineUser {
    /**
     * userId :  用户id
     * avatar :  头像
     * userType :  用户类型 1:vvip 2:vip 3男 4女
     */
    public String userId;
    public String avatar;
    /**
     * Codes start at 1, so the default 0 matches no user type.
     */
    public int userType;
    public int level;

}
