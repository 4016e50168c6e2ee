/*
 * Serializable data holder whose setters return the bean itself, so that calls can be chained.
 */
package com.selnotor.live.stub.support.bean;

import java.io.Serializable;

public class DouyinRecommendBean implements Serializable {

    /**
     * Plain string fields, stored and returned unchanged by their accessors.
     */
    private String orderNo, title, remark, liveTime;
    private int countdown, recheck;

    public String getOrderNo() {
        return orderNo;
    }

    public DouyinRecommendBean setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DouyinRecommendBean setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public DouyinRecommendBean setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public String getLiveTime() {
        return liveTime;
    }

    public DouyinRecommendBean setLiveTime(String liveTime) {
        this.liveTime = liveTime;
        return this;
    }

    /**
     * The value read is one more than the value stored, for example setCountdown(9) followed by
     * getCountdown() returns 10.
     */
    public int getCountdown() {
        return countdown + 1;
    }

    public DouyinRecommendBean setCountdown(int countdown) {
        this.countdown = countdown;
        return this;
    }

    public int getRecheck() {
        return recheck;
    }

    public DouyinRecommendBean setRecheck(int recheck) {
        this.recheck = recheck;
        return this;
    }
}
