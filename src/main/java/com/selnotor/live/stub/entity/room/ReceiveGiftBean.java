package com.selnotor.live.stub.entity.room;

import java.util.List;

/**
 * Room broadcast of a gift sent: who sent it, the gift, how many each receiver got, and the
 * receivers. giftSvga is empty for a gift with no animation.
 */
public class ReceiveGiftBean {

    private String fromUserId;
    private String fromUserNickname;
    private String fromUserPrettyIcon;
    private String fromUserDukeIcon;
    private String giftName;
    private String giftImage;
    private String giftSvga;
    private int num;
    private List<ReciveGiftUser> toUserInfoList;

    public String getFromUserId() {
        return fromUserId;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public String getFromUserPrettyIcon() {
        return fromUserPrettyIcon;
    }

    public String getFromUserDukeIcon() {
        return fromUserDukeIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public String getGiftSvga() {
        return giftSvga;
    }

    public int getNum() {
        return num;
    }

    public List<ReciveGiftUser> getToUserInfoList() {
        return toUserInfoList;
    }
}
