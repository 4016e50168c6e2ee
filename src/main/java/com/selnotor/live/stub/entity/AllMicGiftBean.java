/*
 * Public-field record of a gift with sender, owner and wave details, plus a list of
 * AccompanyInfoList entries that stays null until assigned.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class AllMicGiftBean {

    public int id;
    public String giftName;
    public int giftNum;
    public String fromUserId;
    public String fromUserName;
    public String fromUserAvatar;
    public String ownerUserId;
    public int waveNum;
    public List<AccompanyInfoList> accompanyInfoList;


}
