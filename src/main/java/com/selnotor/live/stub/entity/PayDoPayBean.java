/*
 * Holds two strings, channelAgency and orderStr, behind plain getters and void setters, with no
 * parsing or checking of either value.
 */
package com.selnotor.live.stub.entity;

public class PayDoPayBean {


    private String channelAgency;
    private String orderStr;

    public String getChannelAgency() {
        return channelAgency;
    }

    public void setChannelAgency(String channelAgency) {
        this.channelAgency = channelAgency;
    }

    public String getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(String orderStr) {
        this.orderStr = orderStr;
    }

}
