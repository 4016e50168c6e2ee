/*
 * Public-field record that pairs a user and a room with cardiacVal and micIndex.
 */
package com.selnotor.live.stub.entity;

public class HeartPartBean {

    public String userId;
    public String nickename;
    public String avatar;
    public int cardiacVal;
    public String roomId;
    public int micIndex;

}
