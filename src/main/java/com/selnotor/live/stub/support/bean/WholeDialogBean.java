/*
 * Serializable base for queued dialog data, which lets subclasses be put into an intent extra and
 * restored in WholeDialogActivity by a cast.
 */
package com.selnotor.live.stub.support.bean;

import java.io.Serializable;

public class WholeDialogBean implements Serializable {

    /**
     * It is boxed, so it can be null; WholeDialogActivity unboxes it to pick the dialog branch.
     */
    private Integer popType;         //推广类型 1-营销推广弹窗
    /**
     * WholeDialogUtils.remainingTimes subtracts this value from System.currentTimeMillis, treating
     * it as epoch milliseconds.
     */
    private long pushTimes;      //推送时间戳
    private int times;

    public Integer getPopType() {
        return popType;
    }

    public void setPopType(Integer popType) {
        this.popType = popType;
    }

    public long getPushTimes() {
        return pushTimes;
    }

    public void setPushTimes(long pushTimes) {
        this.pushTimes = pushTimes;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
