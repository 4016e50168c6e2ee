/*
 * Describes one channel's options: a channel code, a payChannel code, a mark, a currency symbol
 * and a list of LadderConfigList entries.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class PayList {
    /**
     * channel and payChannel are separate long fields, and nothing here keeps them equal.
     */
    private long channel;
    private List<LadderConfigList> ladderConfigLists;

    public long getChannel() {
        return channel;
    }

    public void setChannel(long channel) {
        this.channel = channel;
    }

    public List<LadderConfigList> getLadderConfigLists() {
        return ladderConfigLists;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getLadderConfigLists.
     */
    public void setLadderConfigLists(List<LadderConfigList> ladderConfigLists) {
        this.ladderConfigLists = ladderConfigLists;
    }

    private long payChannel;
    private String mark;

    public long getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(long payChannel) {
        this.payChannel = payChannel;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    private String currencySymbol;

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }


}
