package com.selnotor.live.stub.entity.room;

/**
 * One receiver of a gift in a ReceiveGiftBean.
 */
public class ReciveGiftUser {

    private String toUserId;
    private String toUserNickname;

    public String getToUserId() {
        return toUserId;
    }

    public String getToUserNickname() {
        return toUserNickname;
    }
}
