/*
 * Public-field record for one accompanying user; AllMicGiftBean holds a list of these.
 */
package com.selnotor.live.stub.entity;

public class AccompanyInfoList {
    public String id;
    public String nickname;
    public String avatar;
    public int micindex;
}
