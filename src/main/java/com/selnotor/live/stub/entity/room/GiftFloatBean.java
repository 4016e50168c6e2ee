/*
 * Public fields naming a user, a gift and its int count.
 */
package com.selnotor.live.stub.entity.room;

public class GiftFloatBean {
    public String userName;
    public String giftName;
    public int num;
}
